/*
 * Applies a picked time unit to the fragment's target side, setting its name, index and label.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class TimeTargetPickListener implements StringPickerDialog.StringPickerListener {
    final TimeTargetClickListener clickListener;

    @Override
    public void onItemClick(String value, int ordinal) {
        // Takes the name from the shared list rather than from value; an ordinal outside the list
        // would throw IndexOutOfBoundsException.
        clickListener.fragment.toUnit= clickListener.units.get(ordinal).toString();
        clickListener.fragment.toUnitIndex=ordinal;
        TimeFragment.getToUnitView(clickListener.fragment).setText(clickListener.fragment.toUnit);
    }

    TimeTargetPickListener(TimeTargetClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
