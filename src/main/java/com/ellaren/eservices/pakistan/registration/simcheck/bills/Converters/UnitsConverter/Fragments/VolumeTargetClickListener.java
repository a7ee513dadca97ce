/*
 * Opens a picker over the fragment's volume units each time the target label is clicked, handing
 * the choice to a VolumeTargetPickListener.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class VolumeTargetClickListener implements View.OnClickListener {
    /**
     * Package-private: the pick listener reads both fields through this object.
     */
    final VolumeFragment fragment;
    final List units;

    @Override
    public void onClick(View view) {
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setData("Volume Unit", units);
        dialog.setListener(new VolumeTargetPickListener(this));
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

    VolumeTargetClickListener(VolumeFragment fragment, List units) {
        this.fragment = fragment;
        this.units=units;
    }

}
