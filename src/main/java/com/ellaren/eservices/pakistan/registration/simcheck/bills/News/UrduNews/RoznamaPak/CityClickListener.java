/*
 * Opens a city picker when the city label is tapped. It passes itself to the pick handler so the
 * chosen index can reach the fragment, the city list and the label.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.RoznamaPak;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

 class CityClickListener implements View.OnClickListener {


     final RoznamaPakFragment fragment;
     final List cities;
     final TextView cityView;

    CityClickListener(RoznamaPakFragment fragment, List cities, TextView cityView) {
        this.fragment = fragment;
        this.cities = cities;
        this.cityView = cityView;
    }

    @Override
    public void onClick(View view) {
        final StringPickerDialog stringPickerDialog = new StringPickerDialog();
        stringPickerDialog.setData("Cities", cities);
        stringPickerDialog.setListener(new CityPickListener(this));
        // requireActivity() throws if the fragment is detached; a new dialog is built on every
        // tap.
        stringPickerDialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }
}
