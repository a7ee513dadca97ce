/*
 * Handles a city chosen in the picker. It records the position on the fragment and maps the
 * position to a station code, which it saves under "mydata" in one preferences file. It saves the
 * city's display name under "myitem" in another file and shows that name on the fragment's city
 * label. The fragment and the list are reached through the CityClickListener that created this
 * listener, so the positions here follow the order in which the fragment fills its list. The saved
 * code is what the fragment's generate button later appends to its base URL.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Khabrein;

import app.ui.dialog.StringPickerDialog;

class CityPickListener implements StringPickerDialog.StringPickerListener {
    @Override
    public void onItemClick(String title, int itemPosition) {

        // This is set before the switch, so even a position with no case still moves the
        // highlighted row that the fragment's drop-down adapter paints.
        clickListener.fragment.selectedIndex = itemPosition;
        String selectedName = clickListener.cities.get(itemPosition).toString();
        // Each case stores a different code for one list position. For example, position 2
        // (Karachi) saves "12" under "mydata" and "Karachi" under "myitem", and the fragment then
        // builds its URL from "12". Each commit() writes its file synchronously before the next
        // step.
        switch (itemPosition) {
            case 0:
                clickListener.fragment.cityEditor.putString("mydata", "7");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();

                break;
            case 1:

                clickListener.fragment.cityEditor.putString("mydata", "9");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;

            case 2:
                clickListener.fragment.cityEditor.putString("mydata", "12");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
            case 3:
                clickListener.fragment.cityEditor.putString("mydata", "13");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
            case 4:
                clickListener.fragment.cityEditor.putString("mydata", "8");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
            case 5:
                clickListener.fragment.cityEditor.putString("mydata", "10");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
            case 6:
                clickListener.fragment.cityEditor.putString("mydata", "16");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
            case 7:
                clickListener.fragment.cityEditor.putString("mydata", "11");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
            case 8:
                clickListener.fragment.cityEditor.putString("mydata", "15");
                clickListener.fragment.cityEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", selectedName);
                clickListener.fragment.selectedItemEditor.commit();
                break;
            // A position past 8 saves nothing to either file, so generating keeps using the last
            // stored code or the button's fallback.
            default:
                break;
        }
        clickListener.fragment.citySpinner.setText(selectedName);

    }

    final CityClickListener clickListener;

    CityPickListener(CityClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
