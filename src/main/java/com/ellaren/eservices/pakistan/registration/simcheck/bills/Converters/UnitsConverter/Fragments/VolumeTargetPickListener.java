/*
 * Applies a picked volume unit to the fragment's target side.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class VolumeTargetPickListener implements StringPickerDialog.StringPickerListener {
    final VolumeTargetClickListener clickListener;

    @Override
    public void onItemClick(String value, int ordinal) {
        // The name comes from the shared list at ordinal, not from value; the raw List yields
        // Object, hence toString.
        clickListener.fragment.toUnit= clickListener.units.get(ordinal).toString();
        clickListener.fragment.toUnitIndex=ordinal;
        VolumeFragment.getToUnitView(clickListener.fragment).setText(clickListener.fragment.toUnit);
    }

    VolumeTargetPickListener(VolumeTargetClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
