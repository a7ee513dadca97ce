package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

/**
 * Opens a picker over the fragment's unit list for the target side. The chosen position becomes
 * toIndex, so it must index units in list order.
 */
class TargetUnitClickListener implements View.OnClickListener {
    final WeightFragment fragment;
    final List<String> units;

    TargetUnitClickListener(WeightFragment fragment, List<String> units) {
        this.fragment = fragment;
        this.units = units;
    }

    @Override
    public void onClick(View v) {
        StringPickerDialog pickerDialog = new StringPickerDialog();
        pickerDialog.setData(
                "Weight Unit",
                units);
        pickerDialog.setListener(new TargetUnitSelectListener(this));
        pickerDialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

}
