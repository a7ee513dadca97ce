/*
 * Lets the user pick one of 114 numbered surah entries, or a placeholder, from a picker dialog,
 * then opens a result destination with a web address built from that number. onCreateView inflates
 * the layout, opens a private preference file, fills the surahs list and wires two click handlers.
 * The handlers share state through the selectedPosition field and the string stored under
 * selectedInfo. The picker callback writes both: the position as an int field and the same number
 * as a string in preferences, with the empty string for the placeholder. The read handler checks
 * selectedPosition, reads the string back from preferences, appends it to a fixed address prefix
 * and passes the result to the next destination through the navigation controller. populateSurahs
 * must run before anything touches surahs, so it is called before the label is set and before the
 * adapter or dialog receive the list.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.Quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import app.ui.dialog.SpinnerPickerDialog;

import helplines.BilingualItem;

import adapter.BilingualItemAdapter;

import java.util.ArrayList;

/**
 * A navigation destination whose whole state lives in its fields: the views looked up in
 * onCreateView, a preference file and its editor, the list of entries and the current selection.
 * Every handler reads and writes these fields directly, so onCreateView must set all of them
 * before the user can click anything.
 */
public class QuranFragment extends Fragment {

    /**
     * The view with id btn_read. It is a TextView used as a clickable control, and its handler
     * starts navigation once a real entry is chosen.
     */
    TextView readButton;
    /**
     * Not a platform Spinner: a TextView whose text shows the chosen entry's title and whose click
     * opens a SpinnerPickerDialog over surahs.
     */
    TextView surahSpinner;
    /**
     * Private preference file opened in onCreateView. It keeps the chosen number under the key
     * selectedInfo, so the stored value outlives this fragment instance, while selectedPosition
     * starts again at 0 with each new instance.
     */
    SharedPreferences prefs;
    /**
     * One editor, created once from prefs and reused for every write in the picker callback. Each
     * write is followed by apply(), so the new value is visible through prefs straight away.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Built by populateSurahs. Index 0 is the placeholder, and index n, for n from 1 to 114, holds
     * the entry whose label begins with n. Because index and number match, the picker position can
     * be stored directly as the number.
     */
    private ArrayList<BilingualItem> surahs;
    /**
     * Adapter over surahs that colors the row at selectedPosition differently in its drop-down
     * views. It is built in onCreateView and is given the same list object that the label and the
     * dialog use.
     */
    BilingualItemAdapter surahAdapter;

    /**
     * Scratch values for the read handler: selectedInfo is the string read back from prefs, and
     * surahUrl is the address built from it. Both are assigned only when a non-placeholder entry
     * is selected and the read control is clicked.
     */
    String selectedInfo, surahUrl;
    /**
     * Index into surahs of the current choice. It starts at 0, the placeholder, and only the
     * picker callback changes it, to a value from 0 to 114. The read handler treats 0 as no choice
     * made.
     */
    int selectedPosition = 0;

    /**
     * Builds the screen and registers every handler; nothing responds to the user until this
     * returns. The order matters: views and preferences come first, then the list, then the label
     * that reads from the list, then the adapter and the click listeners that use all of them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false, so the container only supplies layout parameters; the fragment
        // machinery adds the returned view to the hierarchy itself.
        View view = inflater.inflate(R.layout.fragment_quran, container, false);

        // Both lookups search the freshly inflated view, so they find views from fragment_quran.
        // If either id were missing from that layout, the setText and setOnClickListener calls
        // that follow would fail on null.
        surahSpinner = view.findViewById(R.id.spinner_surah_list);
        readButton = view.findViewById(R.id.btn_read);

        // MODE_PRIVATE limits the file to this app. The file name and the key selectedInfo
        // together address the stored choice. The read handler looks it up through this same prefs
        // object, so renaming either the file or the key on the write side alone would make that
        // read return its empty default.
        prefs = getActivity().getSharedPreferences("islam_quran", Context.MODE_PRIVATE);
        // Kept in a field rather than created for each write, so every case in the picker callback
        // stages its change on this same editor before applying it.
        prefsEditor = prefs.edit();

        // Must run before the label is set on the next statement and before the adapter and dialog
        // are given surahs. Until it runs the field is null, and surahs.get would throw.
        populateSurahs();

        // Shows the entry at selectedPosition, which is the placeholder for a new instance, so the
        // label matches the read button's state. This does not change selectedPosition.
        surahSpinner.setText(surahs.get(selectedPosition).getTitle());

        // The anonymous subclass overrides only the drop-down rendering; normal rows are drawn
        // however BilingualItemAdapter draws them. selectedPosition is read each time a row is
        // drawn rather than captured at construction, so the highlight follows later picks without
        // rebuilding the adapter.
        surahAdapter = new BilingualItemAdapter(getActivity(), surahs) {
            // Returns the row for position with a background that shows whether it is the current
            // choice. Example: after position 36 is picked, row 36 gets lightergray and every
            // other row from 0 to 114 gets white.
            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {


                // convertView is not passed on. null goes to the base method in its place, so any
                // view the list offers for reuse is ignored and the base adapter's handling of a
                // missing view applies to every row.
                View mView = super.getDropDownView(position, null, parent);

                // Highlight the currently selected surah in the drop-down list
                if (position == selectedPosition) {
                    // Resources.getColor takes the color resource id and returns the resolved
                    // color value, which is what setBackgroundColor expects.
                    mView.setBackgroundColor(getResources().getColor(R.color.lightergray));
                } else {
                    // White is set explicitly rather than leaving the background alone. A row that
                    // was highlighted for an earlier choice therefore returns to white once a
                    // different position is selected.
                    mView.setBackgroundColor(getResources().getColor(R.color.white));
                }

                // The same view object that was just colored is returned, so the list draws it
                // with that background.
                return mView;
            }
        };

        // Each click builds and shows a new picker dialog. No dialog object is kept between
        // clicks, so the listener below is attached afresh each time.
        surahSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Created on each click. Its title text, list and callback are all set before show
                // is called at the end of this handler.
                SpinnerPickerDialog surahPickerDialog = new SpinnerPickerDialog();
                // The dialog receives the same surahs list that the callback later indexes with
                // selectedPosition, so the label lookup after the switch reads from the list the
                // dialog was given.
                surahPickerDialog.setData("Surah", surahs);
                // Callback from the dialog with the chosen position. It updates prefs and
                // selectedPosition first and refreshes the label last, so the label shows the
                // state the read handler will act on.
                surahPickerDialog.setListener((selected, position) -> {

                    // Persist the chosen surah number and remember the selected position
                    switch (position) {
                        // Position 0 is the placeholder. It stores the empty string and resets
                        // selectedPosition to 0, which makes the read handler show its prompt
                        // instead of navigating. Choosing the placeholder after a real entry
                        // therefore clears the earlier choice.
                        case 0:
                            // The empty string, not a removed key, marks no choice. The read
                            // handler's default for a missing key is also the empty string, so
                            // both states read back the same.
                            prefsEditor.putString("selectedInfo", "");
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background. A later read through prefs, such as the one in
                            // the read handler, sees the new value without waiting for the disk
                            // write.
                            prefsEditor.apply();
                            selectedPosition = 0;
                            break;

                        // From here on, each case n stores the decimal string of n and sets
                        // selectedPosition to n, and n is also the number at the start of entry
                        // n's label in populateSurahs. Example: position 1 stores "1", and the
                        // read handler later builds the address prefix followed by 1.
                        case 1:
                            // The stored literal is the text form of the case value. The literal
                            // and the assigned int must stay equal in every case, because the
                            // label is looked up with the int while the address is built from the
                            // string.
                            prefsEditor.putString("selectedInfo", "1");
                            prefsEditor.apply();
                            selectedPosition = 1;
                            break;

                        case 2:
                            prefsEditor.putString("selectedInfo", "2");
                            prefsEditor.apply();
                            selectedPosition = 2;
                            break;

                        case 3:
                            prefsEditor.putString("selectedInfo", "3");
                            prefsEditor.apply();
                            selectedPosition = 3;
                            break;

                        case 4:
                            prefsEditor.putString("selectedInfo", "4");
                            prefsEditor.apply();
                            selectedPosition = 4;
                            break;

                        case 5:
                            prefsEditor.putString("selectedInfo", "5");
                            prefsEditor.apply();
                            selectedPosition = 5;
                            break;

                        case 6:
                            prefsEditor.putString("selectedInfo", "6");
                            prefsEditor.apply();
                            selectedPosition = 6;
                            break;

                        case 7:
                            prefsEditor.putString("selectedInfo", "7");
                            prefsEditor.apply();
                            selectedPosition = 7;
                            break;

                        case 8:
                            prefsEditor.putString("selectedInfo", "8");
                            prefsEditor.apply();
                            selectedPosition = 8;
                            break;


                        // Case 9 stores "9", not "09". Numbers are stored without padding, so the
                        // built address ends in one, two or three digits depending on the entry.
                        case 9:
                            prefsEditor.putString("selectedInfo", "9");
                            prefsEditor.apply();
                            selectedPosition = 9;
                            break;

                        case 10:
                            prefsEditor.putString("selectedInfo", "10");
                            prefsEditor.apply();
                            selectedPosition = 10;
                            break;

                        case 11:
                            prefsEditor.putString("selectedInfo", "11");
                            prefsEditor.apply();
                            selectedPosition = 11;
                            break;

                        case 12:
                            prefsEditor.putString("selectedInfo", "12");
                            prefsEditor.apply();
                            selectedPosition = 12;
                            break;

                        case 13:
                            prefsEditor.putString("selectedInfo", "13");
                            prefsEditor.apply();
                            selectedPosition = 13;
                            break;

                        case 14:
                            prefsEditor.putString("selectedInfo", "14");
                            prefsEditor.apply();
                            selectedPosition = 14;
                            break;

                        case 15:
                            prefsEditor.putString("selectedInfo", "15");
                            prefsEditor.apply();
                            selectedPosition = 15;
                            break;


                        case 16:
                            prefsEditor.putString("selectedInfo", "16");
                            prefsEditor.apply();
                            selectedPosition = 16;
                            break;

                        case 17:
                            prefsEditor.putString("selectedInfo", "17");
                            prefsEditor.apply();
                            selectedPosition = 17;
                            break;

                        case 18:
                            prefsEditor.putString("selectedInfo", "18");
                            prefsEditor.apply();
                            selectedPosition = 18;
                            break;

                        case 19:
                            prefsEditor.putString("selectedInfo", "19");
                            prefsEditor.apply();
                            selectedPosition = 19;
                            break;

                        case 20:
                            prefsEditor.putString("selectedInfo", "20");
                            prefsEditor.apply();
                            selectedPosition = 20;
                            break;

                        case 21:
                            prefsEditor.putString("selectedInfo", "21");
                            prefsEditor.apply();
                            selectedPosition = 21;
                            break;

                        case 22:
                            prefsEditor.putString("selectedInfo", "22");
                            prefsEditor.apply();
                            selectedPosition = 22;
                            break;

                        case 23:
                            prefsEditor.putString("selectedInfo", "23");
                            prefsEditor.apply();
                            selectedPosition = 23;
                            break;



                        case 24:
                            prefsEditor.putString("selectedInfo", "24");
                            prefsEditor.apply();
                            selectedPosition = 24;
                            break;

                        case 25:
                            prefsEditor.putString("selectedInfo", "25");
                            prefsEditor.apply();
                            selectedPosition = 25;
                            break;

                        case 26:
                            prefsEditor.putString("selectedInfo", "26");
                            prefsEditor.apply();
                            selectedPosition = 26;
                            break;

                        case 27:
                            prefsEditor.putString("selectedInfo", "27");
                            prefsEditor.apply();
                            selectedPosition = 27;
                            break;

                        case 28:
                            prefsEditor.putString("selectedInfo", "28");
                            prefsEditor.apply();
                            selectedPosition = 28;
                            break;

                        case 29:
                            prefsEditor.putString("selectedInfo", "29");
                            prefsEditor.apply();
                            selectedPosition = 29;
                            break;

                        case 30:
                            prefsEditor.putString("selectedInfo", "30");
                            prefsEditor.apply();
                            selectedPosition = 30;
                            break;

                        case 31:
                            prefsEditor.putString("selectedInfo", "31");
                            prefsEditor.apply();
                            selectedPosition = 31;
                            break;

                        case 32:
                            prefsEditor.putString("selectedInfo", "32");
                            prefsEditor.apply();
                            selectedPosition = 32;
                            break;

                        case 33:
                            prefsEditor.putString("selectedInfo", "33");
                            prefsEditor.apply();
                            selectedPosition = 33;
                            break;


                        case 34:
                            prefsEditor.putString("selectedInfo", "34");
                            prefsEditor.apply();
                            selectedPosition = 34;
                            break;

                        case 35:
                            prefsEditor.putString("selectedInfo", "35");
                            prefsEditor.apply();
                            selectedPosition = 35;
                            break;

                        case 36:
                            prefsEditor.putString("selectedInfo", "36");
                            prefsEditor.apply();
                            selectedPosition = 36;
                            break;

                        case 37:
                            prefsEditor.putString("selectedInfo", "37");
                            prefsEditor.apply();
                            selectedPosition = 37;
                            break;

                        case 38:
                            prefsEditor.putString("selectedInfo", "38");
                            prefsEditor.apply();
                            selectedPosition = 38;
                            break;

                        case 39:
                            prefsEditor.putString("selectedInfo", "39");
                            prefsEditor.apply();
                            selectedPosition = 39;
                            break;


                        case 40:
                            prefsEditor.putString("selectedInfo", "40");
                            prefsEditor.apply();
                            selectedPosition = 40;
                            break;

                        case 41:
                            prefsEditor.putString("selectedInfo", "41");
                            prefsEditor.apply();
                            selectedPosition = 41;
                            break;

                        case 42:
                            prefsEditor.putString("selectedInfo", "42");
                            prefsEditor.apply();
                            selectedPosition = 42;
                            break;

                        case 43:
                            prefsEditor.putString("selectedInfo", "43");
                            prefsEditor.apply();
                            selectedPosition = 43;
                            break;

                        case 44:
                            prefsEditor.putString("selectedInfo", "44");
                            prefsEditor.apply();
                            selectedPosition = 44;
                            break;

                        case 45:
                            prefsEditor.putString("selectedInfo", "45");
                            prefsEditor.apply();
                            selectedPosition = 45;
                            break;

                        case 46:
                            prefsEditor.putString("selectedInfo", "46");
                            prefsEditor.apply();
                            selectedPosition = 46;
                            break;


                        case 47:
                            prefsEditor.putString("selectedInfo", "47");
                            prefsEditor.apply();
                            selectedPosition = 47;
                            break;

                        case 48:
                            prefsEditor.putString("selectedInfo", "48");
                            prefsEditor.apply();
                            selectedPosition = 48;
                            break;

                        case 49:
                            prefsEditor.putString("selectedInfo", "49");
                            prefsEditor.apply();
                            selectedPosition = 49;
                            break;

                        case 50:
                            prefsEditor.putString("selectedInfo", "50");
                            prefsEditor.apply();
                            selectedPosition = 50;
                            break;

                        case 51:
                            prefsEditor.putString("selectedInfo", "51");
                            prefsEditor.apply();
                            selectedPosition = 51;
                            break;

                        case 52:
                            prefsEditor.putString("selectedInfo", "52");
                            prefsEditor.apply();
                            selectedPosition = 52;
                            break;

                        case 53:
                            prefsEditor.putString("selectedInfo", "53");
                            prefsEditor.apply();
                            selectedPosition = 53;
                            break;


                        case 54:
                            prefsEditor.putString("selectedInfo", "54");
                            prefsEditor.apply();
                            selectedPosition = 54;
                            break;

                        case 55:
                            prefsEditor.putString("selectedInfo", "55");
                            prefsEditor.apply();
                            selectedPosition = 55;
                            break;

                        case 56:
                            prefsEditor.putString("selectedInfo", "56");
                            prefsEditor.apply();
                            selectedPosition = 56;
                            break;

                        case 57:
                            prefsEditor.putString("selectedInfo", "57");
                            prefsEditor.apply();
                            selectedPosition = 57;
                            break;

                        case 58:
                            prefsEditor.putString("selectedInfo", "58");
                            prefsEditor.apply();
                            selectedPosition = 58;
                            break;

                        case 59:
                            prefsEditor.putString("selectedInfo", "59");
                            prefsEditor.apply();
                            selectedPosition = 59;
                            break;


                        case 60:
                            prefsEditor.putString("selectedInfo", "60");
                            prefsEditor.apply();
                            selectedPosition = 60;
                            break;

                        case 61:
                            prefsEditor.putString("selectedInfo", "61");
                            prefsEditor.apply();
                            selectedPosition = 61;
                            break;

                        case 62:
                            prefsEditor.putString("selectedInfo", "62");
                            prefsEditor.apply();
                            selectedPosition = 62;
                            break;

                        case 63:
                            prefsEditor.putString("selectedInfo", "63");
                            prefsEditor.apply();
                            selectedPosition = 63;
                            break;

                        case 64:
                            prefsEditor.putString("selectedInfo", "64");
                            prefsEditor.apply();
                            selectedPosition = 64;
                            break;

                        case 65:
                            prefsEditor.putString("selectedInfo", "65");
                            prefsEditor.apply();
                            selectedPosition = 65;
                            break;

                        case 66:
                            prefsEditor.putString("selectedInfo", "66");
                            prefsEditor.apply();
                            selectedPosition = 66;
                            break;

                        case 67:
                            prefsEditor.putString("selectedInfo", "67");
                            prefsEditor.apply();
                            selectedPosition = 67;
                            break;

                        case 68:
                            prefsEditor.putString("selectedInfo", "68");
                            prefsEditor.apply();
                            selectedPosition = 68;
                            break;

                        case 69:
                            prefsEditor.putString("selectedInfo", "69");
                            prefsEditor.apply();
                            selectedPosition = 69;
                            break;

                        case 70:
                            prefsEditor.putString("selectedInfo", "70");
                            prefsEditor.apply();
                            selectedPosition = 70;
                            break;

                        case 71:
                            prefsEditor.putString("selectedInfo", "71");
                            prefsEditor.apply();
                            selectedPosition = 71;
                            break;

                        case 72:
                            prefsEditor.putString("selectedInfo", "72");
                            prefsEditor.apply();
                            selectedPosition = 72;
                            break;

                        case 73:
                            prefsEditor.putString("selectedInfo", "73");
                            prefsEditor.apply();
                            selectedPosition = 73;
                            break;


                        case 74:
                            prefsEditor.putString("selectedInfo", "74");
                            prefsEditor.apply();
                            selectedPosition = 74;
                            break;

                        case 75:
                            prefsEditor.putString("selectedInfo", "75");
                            prefsEditor.apply();
                            selectedPosition = 75;
                            break;

                        case 76:
                            prefsEditor.putString("selectedInfo", "76");
                            prefsEditor.apply();
                            selectedPosition = 76;
                            break;

                        case 77:
                            prefsEditor.putString("selectedInfo", "77");
                            prefsEditor.apply();
                            selectedPosition = 77;
                            break;

                        case 78:
                            prefsEditor.putString("selectedInfo", "78");
                            prefsEditor.apply();
                            selectedPosition = 78;
                            break;

                        case 79:
                            prefsEditor.putString("selectedInfo", "79");
                            prefsEditor.apply();
                            selectedPosition = 79;
                            break;

                        case 80:
                            prefsEditor.putString("selectedInfo", "80");
                            prefsEditor.apply();
                            selectedPosition = 80;
                            break;

                        case 81:
                            prefsEditor.putString("selectedInfo", "81");
                            prefsEditor.apply();
                            selectedPosition = 81;
                            break;

                        case 82:
                            prefsEditor.putString("selectedInfo", "82");
                            prefsEditor.apply();
                            selectedPosition = 82;
                            break;

                        case 83:
                            prefsEditor.putString("selectedInfo", "83");
                            prefsEditor.apply();
                            selectedPosition = 83;
                            break;


                        case 84:
                            prefsEditor.putString("selectedInfo", "84");
                            prefsEditor.apply();
                            selectedPosition = 84;
                            break;

                        case 85:
                            prefsEditor.putString("selectedInfo", "85");
                            prefsEditor.apply();
                            selectedPosition = 85;
                            break;

                        case 86:
                            prefsEditor.putString("selectedInfo", "86");
                            prefsEditor.apply();
                            selectedPosition = 86;
                            break;

                        case 87:
                            prefsEditor.putString("selectedInfo", "87");
                            prefsEditor.apply();
                            selectedPosition = 87;
                            break;

                        case 88:
                            prefsEditor.putString("selectedInfo", "88");
                            prefsEditor.apply();
                            selectedPosition = 88;
                            break;

                        case 89:
                            prefsEditor.putString("selectedInfo", "89");
                            prefsEditor.apply();
                            selectedPosition = 89;
                            break;

                        case 90:
                            prefsEditor.putString("selectedInfo", "90");
                            prefsEditor.apply();
                            selectedPosition = 90;
                            break;

                        case 91:
                            prefsEditor.putString("selectedInfo", "91");
                            prefsEditor.apply();
                            selectedPosition = 91;
                            break;

                        case 92:
                            prefsEditor.putString("selectedInfo", "92");
                            prefsEditor.apply();
                            selectedPosition = 92;
                            break;

                        case 93:
                            prefsEditor.putString("selectedInfo", "93");
                            prefsEditor.apply();
                            selectedPosition = 93;
                            break;

                        case 94:
                            prefsEditor.putString("selectedInfo", "94");
                            prefsEditor.apply();
                            selectedPosition = 94;
                            break;

                        case 95:
                            prefsEditor.putString("selectedInfo", "95");
                            prefsEditor.apply();
                            selectedPosition = 95;
                            break;

                        case 96:
                            prefsEditor.putString("selectedInfo", "96");
                            prefsEditor.apply();
                            selectedPosition = 96;
                            break;

                        case 97:
                            prefsEditor.putString("selectedInfo", "97");
                            prefsEditor.apply();
                            selectedPosition = 97;
                            break;


                        case 98:
                            prefsEditor.putString("selectedInfo", "98");
                            prefsEditor.apply();
                            selectedPosition = 98;
                            break;

                        case 99:
                            prefsEditor.putString("selectedInfo", "99");
                            prefsEditor.apply();
                            selectedPosition = 99;
                            break;

                        // Case 100 is the first three-digit value. The stored string grows to
                        // three characters, and the address built in the read handler grows with
                        // it.
                        case 100:
                            prefsEditor.putString("selectedInfo", "100");
                            prefsEditor.apply();
                            selectedPosition = 100;
                            break;

                        case 101:
                            prefsEditor.putString("selectedInfo", "101");
                            prefsEditor.apply();
                            selectedPosition = 101;
                            break;

                        case 102:
                            prefsEditor.putString("selectedInfo", "102");
                            prefsEditor.apply();
                            selectedPosition = 102;
                            break;

                        case 103:
                            prefsEditor.putString("selectedInfo", "103");
                            prefsEditor.apply();
                            selectedPosition = 103;
                            break;


                        case 104:
                            prefsEditor.putString("selectedInfo", "104");
                            prefsEditor.apply();
                            selectedPosition = 104;
                            break;

                        case 105:
                            prefsEditor.putString("selectedInfo", "105");
                            prefsEditor.apply();
                            selectedPosition = 105;
                            break;

                        case 106:
                            prefsEditor.putString("selectedInfo", "106");
                            prefsEditor.apply();
                            selectedPosition = 106;
                            break;

                        case 107:
                            prefsEditor.putString("selectedInfo", "107");
                            prefsEditor.apply();
                            selectedPosition = 107;
                            break;

                        case 108:
                            prefsEditor.putString("selectedInfo", "108");
                            prefsEditor.apply();
                            selectedPosition = 108;
                            break;

                        case 109:
                            prefsEditor.putString("selectedInfo", "109");
                            prefsEditor.apply();
                            selectedPosition = 109;
                            break;

                        case 110:
                            prefsEditor.putString("selectedInfo", "110");
                            prefsEditor.apply();
                            selectedPosition = 110;
                            break;

                        case 111:
                            prefsEditor.putString("selectedInfo", "111");
                            prefsEditor.apply();
                            selectedPosition = 111;
                            break;

                        case 112:
                            prefsEditor.putString("selectedInfo", "112");
                            prefsEditor.apply();
                            selectedPosition = 112;
                            break;

                        case 113:
                            prefsEditor.putString("selectedInfo", "113");
                            prefsEditor.apply();
                            selectedPosition = 113;
                            break;

                        // Last case. 114 is also the last index of surahs, which holds 115
                        // entries. A position above 114 or below 0 matches no case, so prefs and
                        // selectedPosition stay unchanged.
                        case 114:
                            prefsEditor.putString("selectedInfo", "114");
                            prefsEditor.apply();
                            selectedPosition = 114;
                            break;

                    }

                    // Runs after the switch on every callback, whatever the position. Example:
                    // position 36 sets the label to entry 36's title, position 0 restores the
                    // placeholder title, and an unmatched position shows the current choice again.
                    surahSpinner.setText(surahs.get(selectedPosition).getTitle());

                });

                // The FragmentManager comes from requireActivity(), which throws if the fragment
                // is not attached at click time. The tag string only identifies this dialog
                // transaction within that manager.
                surahPickerDialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }

        });


        // Reads the choice and moves to the result destination. It relies on selectedPosition and
        // the stored selectedInfo agreeing, which holds because the picker callback sets both
        // inside the same case.
        readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The animation starts before the check, so it plays whether or not a surah has
                // been chosen.
                readButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));

                // 0 is both the initial value and the placeholder's index. This branch therefore
                // covers a fresh screen as well as an explicit pick of the placeholder.
                if (selectedPosition == 0) {

                    // Only a short notice is shown; no state changes and no navigation happen on
                    // this branch.
                    Toast.makeText(getActivity(), "Please Select A Surah", Toast.LENGTH_SHORT).show();

                } else {

                    // Reads the number back from preferences instead of formatting
                    // selectedPosition. selectedPosition is non-zero here, so this instance's
                    // callback last ran one of cases 1 to 114, and the last write it made through
                    // the editor was a non-empty number string.
                    selectedInfo = prefs.getString("selectedInfo", "");

                    // Joins a fixed address prefix with the stored number. Example: selectedInfo
                    // "36" gives the prefix followed by 36, and "114" gives the prefix followed by
                    // 114; nothing is added between them beyond what the prefix already ends with.
                    surahUrl = "https://quran.com/" + selectedInfo;

                    // Arguments for the destination. A new Bundle is made on each click, so
                    // nothing from an earlier navigation carries over.
                    Bundle bundle = new Bundle();
                    // Despite the key name, the value stored under surah_number is the whole
                    // address string, not the bare number. Any destination reading it must use
                    // this exact key, because Bundle values are looked up by key.
                    bundle.putString("surah_number", surahUrl);


                    // getView() returns the root view that onCreateView returned, and
                    // findNavController locates the controller from that view. The action id names
                    // the move from this destination to the result destination, with bundle passed
                    // as its arguments.
                    Navigation.findNavController(getView()).navigate(R.id.action_quranFragment_to_quranResultFragment, bundle);

                }


            }
        });


        // The inflated view becomes this fragment's root view, and getView() returns it in the
        // read handler.
        return view;
    }

    /**
     * Fills surahs with 115 entries in a fixed order: a placeholder at index 0, then entries
     * numbered 1 to 114, each at the index equal to its number. The picker switch and the label
     * lookup depend on this order. Inserting or removing an entry would shift every later index
     * and make the stored numbers disagree with the labels.
     */
    private void populateSurahs() {

        // A new list on each call, so a second call replaces the list instead of appending to it.
        surahs = new ArrayList<>();

        // Placeholder at index 0. Its second value is a single space rather than an escaped
        // string. Selecting it stores the empty string and leaves the read control showing its
        // prompt.
        surahs.add(new BilingualItem("Select Here", " "));

        // Each entry is built from a label beginning with its number and a second string written
        // with Unicode escapes. The number in the label equals this entry's index in the list,
        // here 1.
        surahs.add(new BilingualItem("1 - Al-Fatihah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u0627\u062a\u062d\u0629"));
        surahs.add(new BilingualItem("2 - Al-Baqarah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u0642\u0631\u0629"));
        surahs.add(new BilingualItem("3 - Al-Imran","\u0633\u0648\u0631\u0629 \u0622\u0644 \u0639\u0645\u0631\u0627\u0646"));
        surahs.add(new BilingualItem("4 - An-Nisa","\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u0633\u0627\u0621"));
        surahs.add(new BilingualItem("5 - Al-Ma'idah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0627\u0626\u062f\u0629"));

        surahs.add(new BilingualItem("6 - Al-An'am","\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0646\u0639\u0627\u0645"));
        surahs.add(new BilingualItem("7 - Al-A'raf","\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0639\u0631\u0627\u0641"));
        surahs.add(new BilingualItem("8 - Al-Anfal","\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0646\u0641\u0627\u0644"));
        surahs.add(new BilingualItem("9 - At-Taubah","\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u0648\u0628\u0629"));
        // Labels are free text. No code here parses the number out of a label; the picker
        // position, which is the list index, is what gets stored.
        surahs.add(new BilingualItem("10 - Yunus","\u0633\u0648\u0631\u0629 \u064a\u0648\u0646\u0633"));

        surahs.add(new BilingualItem("11 - Hud","\u0633\u0648\u0631\u0629 \u0647\u0648\u062f"));
        surahs.add(new BilingualItem("12 - Yusuf","\u0633\u0648\u0631\u0629 \u064a\u0648\u0633\u0641"));
        surahs.add(new BilingualItem("13 - Ar-Ra'd","\u0633\u0648\u0631\u0629 \u0627\u0644\u0631\u0651\u0639\u062f"));
        surahs.add(new BilingualItem("14 - Ibrahim","\u0633\u0648\u0631\u0629 \u0625\u0628\u0631\u0627\u0647\u064a\u0645"));
        surahs.add(new BilingualItem("15 - Al-Hijr","\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u062c\u0631"));

        surahs.add(new BilingualItem("16 - An-Nahl","\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u062d\u0644"));
        surahs.add(new BilingualItem("17 - Al-Isra","\u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u0633\u0631\u0627\u0621"));
        surahs.add(new BilingualItem("18 - Al-Kahf","\u0633\u0648\u0631\u0629 \u0627\u0644\u0643\u0647\u0641"));
        surahs.add(new BilingualItem("19 - Maryam","\u0633\u0648\u0631\u0629 \u0645\u0631\u064a\u0645"));
        surahs.add(new BilingualItem("20 - Ta Ha","\u0633\u0648\u0631\u0629 \u0637\u0647"));

        surahs.add(new BilingualItem("21 - Al-Anbiya","\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0646\u0628\u064a\u0627\u0621"));
        surahs.add(new BilingualItem("22 - Al-Hajj","\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u062c"));
        surahs.add(new BilingualItem("23 - Al-Mu'minun","\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0624\u0645\u0646\u0648\u0646"));
        surahs.add(new BilingualItem("24 - An-Nur","\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u0651\u0648\u0631"));
        surahs.add(new BilingualItem("25 - Al-Furqan","\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u0631\u0642\u0627\u0646"));

        surahs.add(new BilingualItem("26 - Ash-Shu'ara","\u0633\u0648\u0631\u0629 \u0627\u0644\u0634\u0639\u0631\u0627\u0621"));
        surahs.add(new BilingualItem("27 - Al-Naml","\u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u0645\u0644"));
        surahs.add(new BilingualItem("28 - Al-Qasas","\u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u0635\u0635"));
        surahs.add(new BilingualItem("29 - Al-Ankabut","\u0633\u0648\u0631\u0629 \u0627\u0644\u0639\u0646\u0643\u0628\u0648\u062a"));
        surahs.add(new BilingualItem("30 - Ar-Rum","\u0633\u0648\u0631\u0629 \u0627\u0644\u0631\u0648\u0645"));

        surahs.add(new BilingualItem("31 - Luqman","\u0633\u0648\u0631\u0629 \u0644\u0642\u0645\u0627\u0646"));
        surahs.add(new BilingualItem("32 - As-Sajdah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0633\u062c\u062f\u0629"));
        surahs.add(new BilingualItem("33 - Al-Ahzab","\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u062d\u0632\u0627\u0628"));
        surahs.add(new BilingualItem("34 - Saba","\u0633\u0648\u0631\u0629 \u0633\u0628\u0625"));
        surahs.add(new BilingualItem("35 - Fatir","\u0633\u0648\u0631\u0629 \u0641\u0627\u0637\u0631"));

        surahs.add(new BilingualItem("36 - Ya Sin","\u0633\u0648\u0631\u0629 \u064a\u0633"));
        surahs.add(new BilingualItem("37 - As-Saffat","\u0633\u0648\u0631\u0629 \u0627\u0644\u0635\u0651\u0627\u0641\u0651\u0627\u062a"));
        surahs.add(new BilingualItem("38 - Sad","\u0633\u0648\u0631\u0629 \u0635"));
        surahs.add(new BilingualItem("39 - Az-Zumar","\u0633\u0648\u0631\u0629 \u0627\u0644\u0632\u0645\u0631"));
        surahs.add(new BilingualItem("40 - Ghafir","\u0633\u0648\u0631\u0629 \u063a\u0627\u0641\u0631"));

        surahs.add(new BilingualItem("41 - Fussilat","\u0633\u0648\u0631\u0629 \u0641\u0635\u0651\u0644\u062a"));
        surahs.add(new BilingualItem("42 - Ash-Shura","\u0633\u0648\u0631\u0629 \u0627\u0644\u0634\u0648\u0631\u0649"));
        surahs.add(new BilingualItem("43 - Az-Zukhruf","\u0633\u0648\u0631\u0629 \u0627\u0644\u0632\u062e\u0631\u0641"));
        surahs.add(new BilingualItem("44 - Ad-Dukhan","\u0633\u0648\u0631\u0629 \u0627\u0644\u062f\u062e\u0627\u0646"));
        surahs.add(new BilingualItem("45 - Al-Jathiyah","\u0633\u0648\u0631\u0629 \u0627\u0644\u062c\u0627\u062b\u064a\u0629"));

        surahs.add(new BilingualItem("46 - Al-Ahqaf","\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u062d\u0642\u0627\u0641"));
        surahs.add(new BilingualItem("47 - Muhammad","\u0633\u0648\u0631\u0629 \u0645\u062d\u0645\u0651\u0640\u062f"));
        surahs.add(new BilingualItem("48 - Al-Fath","\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u062a\u062d"));
        surahs.add(new BilingualItem("49 - Al-Hujraat","\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064f\u0640\u062c\u064f\u0640\u0631\u0627\u062a"));
        surahs.add(new BilingualItem("50 - Qaf","\u0633\u0648\u0631\u0629 \u0642"));

        surahs.add(new BilingualItem("51 - Ad-Dhariyat","\u0633\u0648\u0631\u0629 \u0627\u0644\u0630\u0627\u0631\u064a\u0627\u062a"));
        surahs.add(new BilingualItem("52 - At-Tur","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0637\u0648\u0631"));
        surahs.add(new BilingualItem("53 - An-Najm","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0646\u062d\u0640\u0645"));
        surahs.add(new BilingualItem("54 - Al-Qamar","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0642\u0645\u0640\u0631"));
        surahs.add(new BilingualItem("55 - Ar-Rahman","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0631\u062d\u0640\u0645\u0640\u0646"));

        surahs.add(new BilingualItem("56 - Al-Waqi'ah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0648\u0627\u0642\u0639\u0629"));
        surahs.add(new BilingualItem("57 - Al-Hadid","\u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u0640\u062f\u064a\u062f"));
        surahs.add(new BilingualItem("58 - Al-Mujadilah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u062c\u0627\u062f\u0644\u0640\u0629"));
        surahs.add(new BilingualItem("59 - Al-Hashr","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u062d\u0640\u0634\u0640\u0631"));
        surahs.add(new BilingualItem("60 - Al-Mumtahanah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0640\u0645\u0640\u062a\u0640\u062d\u0646\u0629"));

        surahs.add(new BilingualItem("61 - As-Saff","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0635\u0651\u0640\u0641"));
        surahs.add(new BilingualItem("62 - Al-Jumu'ah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u062c\u0640\u0645\u0640\u0639\u0640\u0629"));
        surahs.add(new BilingualItem("63 - Al-Munafiqun","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0646\u0627\u0641\u0642\u0648\u0646"));
        surahs.add(new BilingualItem("64 - At-Taghabun","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u062a\u063a\u0627\u0628\u0646"));
        surahs.add(new BilingualItem("65 - At-Talaq","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0637\u0644\u0627\u0642"));

        surahs.add(new BilingualItem("66 - At-Tahrim","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u062a\u062d\u0631\u064a\u0645"));
        surahs.add(new BilingualItem("67 - Al-Mulk","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0644\u0643"));
        surahs.add(new BilingualItem("68 - Al-Qalam","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0642\u0640\u0644\u0640\u0645"));
        surahs.add(new BilingualItem("69 - Al-Haqqah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u062d\u0627\u0642\u0651\u0640\u0629"));
        surahs.add(new BilingualItem("70 - Al-Ma'arij","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0639\u0627\u0631\u062c"));

        surahs.add(new BilingualItem("71 - Nooh","\u0633\u0648\u0631\u0629 \u0646\u0648\u062d"));
        surahs.add(new BilingualItem("72 - Al-Jinn","\u0633\u0648\u0631\u0629 \u0627\u0644\u062c\u0646"));
        surahs.add(new BilingualItem("73 - Al-Muzammil","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0640\u0632\u0651\u0645\u0651\u0640\u0644"));
        surahs.add(new BilingualItem("74 - Al-Muddaththir","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0651\u0640\u062f\u0651\u062b\u0651\u0640\u0631"));
        surahs.add(new BilingualItem("75 - Al-Qiyamah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0642\u0640\u064a\u0627\u0645\u0640\u0629"));

        surahs.add(new BilingualItem("76 - Al-Insan","\u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u0646\u0633\u0627\u0646"));
        surahs.add(new BilingualItem("77 - Al-Mursalat","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0631\u0633\u0644\u0627\u062a"));
        surahs.add(new BilingualItem("78 - An-Naba","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0646\u0628\u0625"));
        surahs.add(new BilingualItem("79 - An-Nazi'at","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0646\u0627\u0632\u0639\u0627\u062a"));
        surahs.add(new BilingualItem("80 - Abasa","\u0633\u0648\u0631\u0629 \u0639\u0628\u0633"));

        surahs.add(new BilingualItem("81 - At-Takwir","\u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0631"));
        surahs.add(new BilingualItem("82 - Al-Infitar","\u0633\u0648\u0631\u0629 \u0627\u0644\u0627\u0646\u0641\u0637\u0627\u0631"));
        surahs.add(new BilingualItem("83 - Al-Mutaffifeen","\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0637\u0640\u0641\u0640\u0641\u064a\u0646"));
        surahs.add(new BilingualItem("84 - Al-Inshiqaq","\u0633\u0648\u0631\u0629 \u0627\u0644\u0627\u0646\u0634\u0642\u0627\u0642"));
        surahs.add(new BilingualItem("85 - Al-Buruj","\u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u0631\u0648\u062c"));

        surahs.add(new BilingualItem("86 - At-Tariq","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0637\u0627\u0631\u0642"));
        surahs.add(new BilingualItem("87 - Al-A'la","\u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0639\u0640\u0644\u0649"));
        surahs.add(new BilingualItem("88 - Al-Ghashiya","\u0633\u0648\u0631\u0629 \u0627\u0644\u063a\u0627\u0634\u0640\u064a\u0640\u0629"));
        surahs.add(new BilingualItem("89 - Al-Fajr","\u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u062c\u0631"));
        surahs.add(new BilingualItem("90 - Al-Balad","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0628\u0644\u062f"));

        surahs.add(new BilingualItem("91 - Ash-Shams","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0634\u0640\u0645\u0640\u0633"));
        surahs.add(new BilingualItem("92 - Al-Layl","\u0633\u0648\u0631\u0629 \u0627\u0644\u0644\u0640\u064a\u0640\u0644"));
        surahs.add(new BilingualItem("93 - Ad-Duha","\u0633\u0648\u0631\u0629 \u0627\u0644\u0636\u0640\u062d\u0649"));
        surahs.add(new BilingualItem("94 - Ash-Sharh","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0634\u0631\u062d"));
        surahs.add(new BilingualItem("95 - At-Tin","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u062a\u064a\u0646"));

        surahs.add(new BilingualItem("96 - Al-Alaq","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0639\u0644\u0642"));
        surahs.add(new BilingualItem("97 - Al-qadr","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0642\u062f\u0631"));
        surahs.add(new BilingualItem("98 - Al-Bayyinah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u064a\u0646\u0629"));
        surahs.add(new BilingualItem("99 - Az-Zalzala","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0632\u0644\u0632\u0644\u0629"));
        // 100 is the first label with three digits. Its index is still 100 because the list has no
        // gaps, so the stored "100" and the label agree.
        surahs.add(new BilingualItem("100 - Al-Adiyat","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0639\u0627\u062f\u064a\u0627\u062a"));

        surahs.add(new BilingualItem("101 - Al-Qari'ah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0642\u0627\u0631\u0639\u0640\u0629"));
        surahs.add(new BilingualItem("102 - At-Takathur","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u062a\u0643\u0627\u062b\u0631"));
        surahs.add(new BilingualItem("103 - Al-Asr","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0639\u0635\u0631"));
        surahs.add(new BilingualItem("104 - Al-Humazah","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0647\u0645\u0632\u0629"));
        surahs.add(new BilingualItem("105 - Al-Fil","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0641\u064a\u0644"));

        surahs.add(new BilingualItem("106 - Al-Quraish","\u0633\u0648\u0631\u0629 \u0642\u0631\u064a\u0634"));
        surahs.add(new BilingualItem("107 - Al-Ma'un","\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0640\u0627\u0639\u0648\u0646"));
        surahs.add(new BilingualItem("108 - Al-Kauthar","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0643\u0648\u062b\u0631"));
        surahs.add(new BilingualItem("109 - Al-Kafirun","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0643\u0627\u0641\u0631\u0648\u0646"));
        surahs.add(new BilingualItem("110 - An-Nasr","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0646\u0635\u0631"));

        surahs.add(new BilingualItem("111 - Al-Masad","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0645\u0633\u062f"));
        surahs.add(new BilingualItem("112 - Al-Ikhlas","\u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u062e\u0644\u0627\u0635"));
        surahs.add(new BilingualItem("113 - Al-Falaq","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0641\u0644\u0642"));
        // Last entry, index 114, matching the last case of the picker switch. A position past 114
        // matches no case there, so an entry added after this one would be listed but picking it
        // would leave the current choice unchanged.
        surahs.add(new BilingualItem("114 - An-Nas","\u0633\u0648\u0631\u0629 \u0627\u0644\u0640\u0646\u0627\u0633"));


    }
}
