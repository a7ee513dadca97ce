/*
 * Opens a string picker over the departure city list whenever the bound view is clicked. Each pick
 * goes to a DepartureItemListener, which reads this object's fragment and list to record the
 * choice.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.FaisalMovers;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class DepartureClickListener implements View.OnClickListener {

     /**
      * Package-private so DepartureItemListener can reach the fragment and list directly.
      */
     final FaisalMoversFragment fragment;
     final List cities;

     DepartureClickListener(FaisalMoversFragment f, List cities) {
        fragment = f;
        this.cities = cities;
    }

    @Override
    public void onClick(View view) {
        StringPickerDialog stringPickerDialog = new StringPickerDialog();
        stringPickerDialog.setData("Departure Cities", cities);
        stringPickerDialog.setListener(new DepartureItemListener(this));
        stringPickerDialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

}
