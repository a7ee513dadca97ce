/*
 * Handles a city picked in the string picker dialog. It records the chosen index on the fragment
 * and stores a three-letter city code under "mydata" and the display name under "myitem", each in
 * its own preferences file. It then shows the name on the city label. All of this state is reached
 * through the CityClickListener that created it.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Dunya;

import app.ui.dialog.StringPickerDialog;

class CityChoiceListener implements StringPickerDialog.StringPickerListener {
    /**
     * Gives access to the fragment, the city list and the label shown on screen.
     */
    final CityClickListener clickListener;

    @Override
    public void onItemClick(String data, int index) {
        // The drop-down adapter in DunyaFragment reads this index to shade the row that is
        // currently chosen.
        clickListener.fragment.selectedCityIndex = index;
        // The list is raw, so the element is cast back to String.
        String cityName = ((String) clickListener.cities.get(index)).toString();

        // Each case maps a list position to a code, so the order of locationsList in DunyaFragment
        // must match these cases. For example, picking Karachi at index 2 stores "KCH", and moving
        // Karachi in that list would store the wrong code.
        switch (index) {
            case 0:
                clickListener.fragment.dunyaPrefsEditor.putString("mydata", "LHR");
                // commit writes synchronously, so the generate button's next read of "mydata" from
                // dunyaPrefs sees the new code.
                clickListener.fragment.dunyaPrefsEditor.commit();
                // onCreateView reads "myitem" back to restore the last chosen name on the city
                // label.
                clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                clickListener.fragment.selectedItemEditor.commit();
                break;

            case 1:
                clickListener.fragment.dunyaPrefsEditor.putString("mydata", "ISL");
                clickListener.fragment.dunyaPrefsEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                clickListener.fragment.selectedItemEditor.commit();
                break;

            case 2:
                clickListener.fragment.dunyaPrefsEditor.putString("mydata", "KCH");
                clickListener.fragment.dunyaPrefsEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                clickListener.fragment.selectedItemEditor.commit();
                break;

            case 3:
                clickListener.fragment.dunyaPrefsEditor.putString("mydata", "FAB");
                clickListener.fragment.dunyaPrefsEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                clickListener.fragment.selectedItemEditor.commit();
                break;

            case 4:
                clickListener.fragment.dunyaPrefsEditor.putString("mydata", "GUJ");
                clickListener.fragment.dunyaPrefsEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                clickListener.fragment.selectedItemEditor.commit();
                break;

            case 5:
                clickListener.fragment.dunyaPrefsEditor.putString("mydata", "MUL");
                clickListener.fragment.dunyaPrefsEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
        }

        // This runs after the switch whatever the index, so the label always shows the tapped
        // name.
        clickListener.cityView.setText(cityName);
    }

    CityChoiceListener(CityClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
