/*
 * Applies a picked volume unit to the fragment's source side.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class VolumeUnitPickListener implements StringPickerDialog.StringPickerListener {
    final VolumeUnitClickListener clickListener;

    @Override
    public void onItemClick(String value, int ordinal) {
        clickListener.fragment.fromUnit= clickListener.units.get(ordinal).toString();
        // This index drives convert, and the name set above labels the view and the result, so the
        // two must stay matched.
        clickListener.fragment.fromUnitIndex=ordinal;
        VolumeFragment.getFromUnitView(clickListener.fragment).setText(clickListener.fragment.fromUnit);
    }

    VolumeUnitPickListener(VolumeUnitClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
