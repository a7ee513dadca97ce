/*
 * Opens a string picker dialog listing the cities when the city view is clicked. The choice goes
 * to a CitySelectListener, which holds a reference back to this listener so it can reach the
 * fragment, the city list and the view.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Taqat;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class CityPickerListener implements View.OnClickListener {
    final TaqatFragment fragment;
    final List cities;
    final TextView cityView;

    CityPickerListener(TaqatFragment fragment, List cities, TextView cityView) {
        this.fragment = fragment;
        this.cities = cities;
        this.cityView = cityView;
    }

    @Override
    public void onClick(View v) {
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setData("Cities", cities);
        dialog.setListener(new CitySelectListener(this));
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }
}
