/*
 * Opens a string picker titled "Cities" over the fragment's city list when the city label is
 * tapped, and hands the choice to a CityPickListener, which reads this listener's fragment and
 * list to store and show the pick.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Khabrein;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class CityClickListener implements View.OnClickListener {
    public void onClick(View v) {
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setData("Cities", cities);
        dialog.setListener(new CityPickListener(this));
        dialog.show(fragment.requireActivity()
                .getSupportFragmentManager(), "MyDialogFragment");
    }

    final KhabreinFragment fragment;
    final List cities;

    CityClickListener(KhabreinFragment fragment, List cities) {
        this.fragment = fragment;
        this.cities = cities;
    }
}
