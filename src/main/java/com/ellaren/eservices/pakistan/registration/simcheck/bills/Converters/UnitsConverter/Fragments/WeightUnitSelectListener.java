package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class WeightUnitSelectListener implements StringPickerDialog.StringPickerListener {
    final WeightUnitClickListener clickListener;

    WeightUnitSelectListener(WeightUnitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets fromUnitName and fromIndex from the same position, so the result label and the conversion name the same
     * source unit.
     */
    @Override
    public void onItemClick(String s, int position) {
        WeightFragment fragment = clickListener.fragment;
        fragment.fromUnitName = clickListener.units.get(position).toString();
        fragment.fromIndex = position;
        WeightFragment.getSpinner1(fragment).setText(fragment.fromUnitName);
    }

}
