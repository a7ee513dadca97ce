/*
 * Applies a pick from the departure picker to the fragment: city name, index, saved code and
 * displayed text.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.FaisalMovers;

import app.ui.dialog.StringPickerDialog;

class DepartureItemListener implements StringPickerDialog.StringPickerListener {


    final DepartureClickListener clickListener;

    DepartureItemListener(DepartureClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemClick(String dialogName, int position) {
        // Set first because saveDepartureSelection stores the depCity field, not the list entry at
        // the position.
        clickListener.fragment.depCity =  clickListener.cities.get(position).toString();
        clickListener.fragment.departureIndex = position;
        clickListener.fragment.saveDepartureSelection(position);
        clickListener.fragment.depSpinner.setText(clickListener.fragment.depCity);

    }
}
