/*
 * Applies a pick from the arrival picker to the fragment: city name, index, saved code and
 * displayed text.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.FaisalMovers;

import app.ui.dialog.StringPickerDialog;

class ArrivalItemListener implements StringPickerDialog.StringPickerListener {


    final ArrivalClickListener clickListener;

    ArrivalItemListener(ArrivalClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemClick(String dialogName, int position) {
        // Set first because saveArrivalSelection stores the arrCity field, not the list entry at
        // the position.
        clickListener.fragment.arrCity =  clickListener.cities.get(position).toString();
        clickListener.fragment.arrivalIndex = position;
        clickListener.fragment.saveArrivalSelection(position);
        clickListener.fragment.arrSpinner.setText(clickListener.fragment.arrCity);


    }


}
