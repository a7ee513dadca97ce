/*
 * Opens a StringPickerDialog titled "Cities" when the city label is tapped. It passes itself to a
 * new CityChoiceListener, so the pick can reach the fragment, list and label held here.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Dunya;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class CityClickListener implements View.OnClickListener {
    final List cities;
    final TextView cityView;
    final DunyaFragment fragment;

    @Override
    public void onClick(View v) {
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setData("Cities", cities);
        dialog.setListener(new CityChoiceListener(this));
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is on screen.
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

    CityClickListener(DunyaFragment fragment, List cities, TextView cityView) {
        this.fragment = fragment;
        this.cities = cities;
        this.cityView = cityView;
    }
}
