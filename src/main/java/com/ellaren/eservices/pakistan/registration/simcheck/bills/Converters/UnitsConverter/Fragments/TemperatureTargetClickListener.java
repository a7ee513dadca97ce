/*
 * Opens a unit picker for the target side of a TemperatureFragment each time its view is clicked,
 * passing along the fragment's unit list.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class TemperatureTargetClickListener implements View.OnClickListener {
    final TemperatureFragment fragment;
    /**
     * Raw List shared with the fragment; it is package-private so the pick listener can read its
     * entries by ordinal.
     */
    final List units;

    @Override
    public void onClick(View view) {
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setData("Temperature Unit", units);
        dialog.setListener(new TemperatureTargetPickListener(this));
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

    TemperatureTargetClickListener(TemperatureFragment fragment, List units) {
        this.fragment = fragment;
        this.units=units;
    }

}
