/*
 * Opens a string picker listing the cities each time the Express city label is clicked. Picks go
 * to a CityChoiceListener that writes back into this same fragment.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Express;

import android.view.View;

import java.util.List;

import app.ui.dialog.StringPickerDialog;

class CitySpinnerClickListener implements  View.OnClickListener {

    final ExpressFragment fragment;
    final List cities;

    @Override
    public void onClick(View v) {
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setData("Cities", cities);
        dialog.setListener(new CityChoiceListener(CitySpinnerClickListener.this));
        // The dialog is shown through the activity's fragment manager, so the fragment must be
        // attached.
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "MyDialogFragment");
    }

    CitySpinnerClickListener(ExpressFragment fragment, List cities) {
        this.fragment = fragment;
        this.cities = cities;
    }
}
