/*
 * Stores the picked temperature unit as the fragment's source unit and updates its label.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class TemperatureUnitPickListener implements StringPickerDialog.StringPickerListener {
    final TemperatureUnitClickListener clickListener;

    @Override
    public void onItemClick(String value, int ordinal) {
        clickListener.fragment.fromUnit= clickListener.units.get(ordinal).toString();
        // The index set here is what convert uses; the name set above only labels the view and the
        // result text.
        clickListener.fragment.fromUnitIndex=ordinal;
        TemperatureFragment.getFromUnitView(clickListener.fragment).setText(clickListener.fragment.fromUnit);
    }

    TemperatureUnitPickListener(TemperatureUnitClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
