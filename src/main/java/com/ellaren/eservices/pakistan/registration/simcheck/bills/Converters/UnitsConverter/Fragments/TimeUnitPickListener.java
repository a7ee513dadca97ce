/*
 * Applies a picked time unit to the fragment's source side.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class TimeUnitPickListener implements StringPickerDialog.StringPickerListener {
    final TimeUnitClickListener clickListener;

    @Override
    public void onItemClick(String value, int ordinal) {
        clickListener.fragment.fromUnit= clickListener.units.get(ordinal).toString();
        // This index, not the name, selects the branch in convert, so it must equal the name's
        // position in the list.
        clickListener.fragment.fromUnitIndex=ordinal;
        TimeFragment.getFromUnitView(clickListener.fragment).setText(clickListener.fragment.fromUnit);
    }

    TimeUnitPickListener(TimeUnitClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
