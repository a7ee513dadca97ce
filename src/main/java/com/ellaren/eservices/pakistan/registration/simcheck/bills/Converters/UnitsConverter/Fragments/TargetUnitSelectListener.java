package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import app.ui.dialog.StringPickerDialog;

class TargetUnitSelectListener implements StringPickerDialog.StringPickerListener {
    final TargetUnitClickListener clickListener;

    TargetUnitSelectListener(TargetUnitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets toUnitName and toIndex from the same position, so the result label and the conversion name the same
     * target unit.
     */
    @Override
    public void onItemClick(String s, int position) {
        WeightFragment fragment = clickListener.fragment;
        fragment.toUnitName = clickListener.units.get(position).toString();
        fragment.toIndex = position;
        WeightFragment.getSpinner2(fragment).setText(fragment.toUnitName);
    }

}
