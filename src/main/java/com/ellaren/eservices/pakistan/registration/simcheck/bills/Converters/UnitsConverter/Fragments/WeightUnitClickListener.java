package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

/**
 * Opens a picker over the fragment's unit list for the source side. The chosen position becomes
 * fromIndex, so it must index units in list order.
 */
class WeightUnitClickListener implements View.OnClickListener {
    final WeightFragment fragment;
    final List<String> units;

    WeightUnitClickListener(WeightFragment fragment, List<String> units) {
        this.fragment = fragment;
        this.units = units;
    }

    @Override
    public void onClick(View v) {
        StringPickerDialog pickerDialog = new StringPickerDialog();
        pickerDialog.setData(
                "Weight Unit",
                units);
        pickerDialog.setListener(new WeightUnitSelectListener(this));
        pickerDialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

}
