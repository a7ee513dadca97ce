/*
 * Handles a city picked in the dialog. It records the index on the fragment, saves a city name and
 * the picked list text through the fragment's two preference editors, and shows that text in the
 * city view. TaqatFragment later reads the saved city name to build its URL.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Taqat;

import app.ui.dialog.StringPickerDialog;

class CitySelectListener implements StringPickerDialog.StringPickerListener {
    final CityPickerListener cityPicker;

    CitySelectListener(CityPickerListener cityPicker) {
        this.cityPicker = cityPicker;
    }

    @Override
    public void onItemClick(String itemName, int index) {
        // The adapter's getDropDownView compares rows with this index to decide which one to
        // shade.
        cityPicker.fragment.selectedIndex = index;
        // The index must be within the list, or get throws IndexOutOfBoundsException before
        // anything is saved.
        String citItem=cityPicker.cities.get(index).toString();
        // Each case maps an index to a fixed name, in the same order TaqatFragment adds the
        // cities. An index outside 0 to 5 skips both saves, but the view text is still set below.
        // commit writes synchronously, so the value is stored before the next click reads it.
        switch (index) {
            case 0:
                cityPicker.fragment.taqatEditor.putString("mydata", "Lahore");
                cityPicker.fragment.taqatEditor.commit();
                cityPicker.fragment.selectedItemEditor.putString("myitem", citItem);
                cityPicker.fragment.selectedItemEditor.commit();

                break;
            case 1:
                cityPicker.fragment.taqatEditor.putString("mydata", "Islamabad");
                cityPicker.fragment.taqatEditor.commit();
                cityPicker.fragment.selectedItemEditor.putString("myitem", citItem);
                cityPicker.fragment.selectedItemEditor.commit();

                break;
            case 2:
                cityPicker.fragment.taqatEditor.putString("mydata", "Karachi");
                cityPicker.fragment.taqatEditor.commit();
                cityPicker.fragment.selectedItemEditor.putString("myitem", citItem);
                cityPicker.fragment.selectedItemEditor.commit();

                break;
            case 3:
                cityPicker.fragment.taqatEditor.putString("mydata", "Quetta");
                cityPicker.fragment.taqatEditor.commit();
                cityPicker.fragment.selectedItemEditor.putString("myitem", citItem);
                cityPicker.fragment.selectedItemEditor.commit();

                break;
            case 4:
                cityPicker.fragment.taqatEditor.putString("mydata", "Muzaffarabad");
                cityPicker.fragment.taqatEditor.commit();
                cityPicker.fragment.selectedItemEditor.putString("myitem", citItem);
                cityPicker.fragment.selectedItemEditor.commit();

                break;
            case 5:
                cityPicker.fragment.taqatEditor.putString("mydata", "Peshawar");
                cityPicker.fragment.taqatEditor.commit();
                cityPicker.fragment.selectedItemEditor.putString("myitem", citItem);
                cityPicker.fragment.selectedItemEditor.commit();

                break;
        }
        // Runs after the switch, so the view always shows the picked text, even when no case
        // matched.
        cityPicker.cityView.setText(citItem);
    }
}
