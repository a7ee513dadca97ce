/*
 * Handles a city choice from the picker. It records the index on the fragment, writes the matching
 * lowercase path under "mydata" and the shown name under "myitem", then puts the name on the
 * label. The fragment later reads "mydata" to build the e-paper address.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.RoznamaPak;

import app.ui.dialog.StringPickerDialog;

class CityPickListener implements StringPickerDialog.StringPickerListener {
    final CityClickListener clickListener;

    @Override
    public void onItemClick(String str, int i) {
        // Stored for every index, even ones the chain below ignores.
        clickListener.fragment.selectedCityIndex = i;
        String cityName = clickListener.cities.get(i).toString();
        // Indexes 0 to 4 must line up with the order of the list built in RoznamaPakFragment
        // (Lahore, Rawalpindi, Karachi, Peshawar, Multan); reordering that list without this chain
        // saves the wrong path. Any other index writes nothing, so the saved city stays as it was
        // while the label still changes.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            clickListener.fragment.dailyEditor.putString("mydata", "multan");
                            // commit() writes synchronously, so the new path is saved before the
                            // generate button can read it.
                            clickListener.fragment.dailyEditor.commit();
                            clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                            clickListener.fragment.selectedItemEditor.commit();
                        }
                    } else {
                        clickListener.fragment.dailyEditor.putString("mydata", "peshawar");
                        clickListener.fragment.dailyEditor.commit();
                        clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                        clickListener.fragment.selectedItemEditor.commit();
                    }
                } else {
                    clickListener.fragment.dailyEditor.putString("mydata", "karachi");
                    clickListener.fragment.dailyEditor.commit();
                    clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                    clickListener.fragment.selectedItemEditor.commit();
                }
            } else {
                clickListener.fragment.dailyEditor.putString("mydata", "rawalpindi");
                clickListener.fragment.dailyEditor.commit();
                clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
                clickListener.fragment.selectedItemEditor.commit();
            }
        } else {
            clickListener.fragment.dailyEditor.putString("mydata", "lahore");
            clickListener.fragment.dailyEditor.commit();
            clickListener.fragment.selectedItemEditor.putString("myitem", cityName);
            clickListener.fragment.selectedItemEditor.commit();
        }
        clickListener.cityView.setText(cityName);

    }

    CityPickListener(CityClickListener clickListener){
        this.clickListener = clickListener;
    }
}
