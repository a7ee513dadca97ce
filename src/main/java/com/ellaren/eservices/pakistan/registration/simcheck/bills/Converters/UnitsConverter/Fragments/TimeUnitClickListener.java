/*
 * Opens a picker over the fragment's time units whenever the source label is clicked, reporting
 * the choice to a TimeUnitPickListener.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class TimeUnitClickListener implements View.OnClickListener {
    final TimeFragment fragment;
    final List units;

    @Override
    public void onClick(View view) {
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setData("Time Unit", units);
        dialog.setListener(new TimeUnitPickListener(this));
        // A fresh dialog is shown on every click; requireActivity throws if the fragment is
        // detached.
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

    TimeUnitClickListener(TimeFragment fragment, List units) {
        this.fragment = fragment;
        this.units=units;
    }

}
