/*
 * Opens a string picker over the arrival city list whenever the bound view is clicked. Each pick
 * goes to an ArrivalItemListener, which reads this object's fragment and list to record the
 * choice.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.FaisalMovers;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class ArrivalClickListener implements View.OnClickListener {

    /**
     * Package-private so ArrivalItemListener can reach the fragment and list directly.
     */
    final FaisalMoversFragment fragment;
    final List cities;

    ArrivalClickListener(FaisalMoversFragment f, List cities) {
        fragment = f;
        this.cities = cities;
    }

    @Override
    public void onClick(View view) {

        StringPickerDialog stringPickerDialog = new StringPickerDialog();
        stringPickerDialog.setData("Arrival Cities", cities);
        stringPickerDialog.setListener(new ArrivalItemListener(this));
        stringPickerDialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }


}
