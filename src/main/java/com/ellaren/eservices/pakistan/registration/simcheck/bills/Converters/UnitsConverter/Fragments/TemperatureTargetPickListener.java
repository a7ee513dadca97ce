/*
 * Receives the picked temperature unit and stores it as the fragment's target unit.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class TemperatureTargetPickListener implements StringPickerDialog.StringPickerListener {
    final TemperatureTargetClickListener clickListener;

    @Override
    public void onItemClick(String value, int ordinal) {
        // The name comes from the shared list at ordinal, not from value, so ordinal must lie
        // within that list; the raw List yields Object, hence toString.
        clickListener.fragment.toUnit= clickListener.units.get(ordinal).toString();
        clickListener.fragment.toUnitIndex=ordinal;
        TemperatureFragment.getToUnitView(clickListener.fragment).setText(clickListener.fragment.toUnit);
    }

    TemperatureTargetPickListener(TemperatureTargetClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
