/*
 * Handles a city picked in the Express city dialog. It maps the chosen position to a city code
 * saved in one preference file, saves the city name in another, and updates the fragment's city
 * label. It reaches the fragment and the city list through the click listener that opened the
 * dialog. ExpressFragment reads the saved code on each generate click and restores the saved name
 * when its view is created.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Express;

import android.util.Log;

import app.ui.dialog.StringPickerDialog;

class CityChoiceListener implements StringPickerDialog.StringPickerListener {
    /**
     * Gives access to the fragment whose editors, label and selectedIndex are written here, and to
     * the list the dialog showed.
     */
    final CitySpinnerClickListener spinnerListener;

    @Override
    public void onItemClick(String name, int position) {
        spinnerListener.fragment.selectedIndex = position;
        // The list is raw, so the element comes back as an Object and is turned into text for the
        // label and the saved name.
        CharSequence mySpinnerText = (CharSequence) spinnerListener.cities.get(position).toString();
        String item = mySpinnerText.toString();
        Log.i("item", item);
        // Each case relies on the order of the list built in ExpressFragment, from position 0
        // Islamabad through 10 Sukkur. Reordering that list without reordering these cases would
        // save a code for the wrong city. A position outside 0 to 10 saves nothing but still
        // changes the label.
        switch (position) {
            case 0:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_ISB");
                // commit() writes synchronously, so the code is stored before this method returns
                // and a later generate click reads it from the same preferences.
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 1:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_KHI");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 2:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_LHE");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 3:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_MUX");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 4:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_GRW");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 5:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_FSB");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 6:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_SGD");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 7:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_RYK");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 8:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_PEW");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 9:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_QTA");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
            case 10:
                spinnerListener.fragment.prefsEditor.putString("mydataexpress", "NP_SUK");
                spinnerListener.fragment.prefsEditor.commit();
                spinnerListener.fragment.selectedItemEditor.putString("myitemexpress", item);
                spinnerListener.fragment.selectedItemEditor.commit();
                break;
        }
        // This is set after the switch so the label shows the picked name even for a position that
        // no case handles.
        spinnerListener.fragment.citySpinner.setText(item);
    }

    CityChoiceListener(CitySpinnerClickListener spinnerListener) {

        this.spinnerListener = spinnerListener;
    }
}
