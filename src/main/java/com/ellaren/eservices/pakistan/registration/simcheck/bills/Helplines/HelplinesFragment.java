/*
 * Shows a searchable list of helplines. Tapping an entry opens a dialog whose call buttons pass
 * the shown number to the phone dialer. onCreateView reads the saved language and localizes the
 * search hint. It then fills allHelplines with 41 bilingual entries and binds them to a
 * HelplinesAdapter. Typing in the search box sets the searching flag and swaps the adapter's list
 * for filteredHelplines. From then on, taps are routed by the tapped entry's name rather than its
 * position, because positions then refer to the filtered list. Each show…Dialog method inflates
 * its own layout, wires call buttons to dial… helpers and a cancel button to a dismiss… helper,
 * and resizes the window after show().
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Helplines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.LocaleHelper;

import helplines.BilingualItem;
import helplines.HelplinesAdapter;

import java.util.ArrayList;

/**
 * Each show…Dialog method here is an instance method because it sizes its window from the
 * fragment's getResources(). Its call buttons also reach dial… helpers that call the fragment's
 * startActivity. Both steps need the fragment to be attached to an activity when they run.
 */
public class HelplinesFragment extends Fragment {
    /**
     * The three view fields are set from the freshly inflated layout at the start of onCreateView.
     * They point at that view until the next inflation. applyLanguage, clearSearch,
     * setupRecyclerView and the text watcher all read them afterwards.
     */
    RecyclerView helplinesRecycler;
    EditText searchInput;
    RelativeLayout clearButton;
    /**
     * Decides how a tap is routed. While false, the adapter still shows allHelplines in load
     * order, so a position maps straight to a helpline. afterTextChanged sets it to true on the
     * first edit and nothing in this class sets it back. After that, every tap goes through the
     * name lookup, even once the box has been cleared.
     */
    boolean searching=false;
    /**
     * Rebuilt as a new list on every filterHelplines call and handed to the adapter. It stays null
     * until the first text change. That change is also when searching first becomes true, so the
     * name-based tap branch reads it only after it has been assigned.
     */
    ArrayList<BilingualItem> filteredHelplines;

    /**
     * Master list in fixed order, filled by loadHelplines each time the view is created. The
     * position switch in onItemClick depends on this order. The filter keeps this order in its
     * results.
     */
    private ArrayList<BilingualItem> allHelplines;
    /**
     * Created in setupRecyclerView over allHelplines and later fed new lists through filterList.
     * It must exist before the first text change. onCreateView ensures this by setting up the list
     * before it registers the text watcher.
     */
    private HelplinesAdapter adapter;

    /**
     * Builds the view in a fixed order. Views are looked up first because applyLanguage writes to
     * searchInput. loadHelplines runs before setupRecyclerView so the adapter receives the filled
     * list instead of null. The text watcher is added only after the adapter exists, since
     * filterHelplines calls into it.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_helplines, container, false);

        // The language choice is read from the private "lang_select" preferences of the hosting
        // activity. getActivity() is expected to be non-null while the fragment is creating its
        // view inside that activity.
        SharedPreferences prefs = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);

        // A missing key falls back to "en". A stored value other than "en" or "ur" is still passed
        // on, and applyLanguage then leaves the hint text and text size as the layout set them.
        String lang = prefs.getString("lang", "en");

        helplinesRecycler = v.findViewById(R.id.RecyclerView_helplines);
        clearButton = (RelativeLayout) v.findViewById(R.id.clear_text_helplines);
        searchInput = v.findViewById(R.id.search_input_helplines);

        // Must come after searchInput is found, because applyLanguage sets that field's hint and
        // text size.
        applyLanguage(getActivity(), lang);

        // Must precede setupRecyclerView. The adapter is constructed with allHelplines, which is
        // still null until this call fills it.
        loadHelplines();

        // After this call the list shows all 41 entries in load order and taps are routed by
        // position.
        setupRecyclerView();

        // Only afterTextChanged does any work. It fires for every edit, including the clear done
        // by clearSearch. Emptying the box therefore runs filterHelplines with an empty string,
        // which puts every entry back.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The flag is raised before filtering and is never lowered here. From the first
                // edit onward, taps are routed by name even if the box is later emptied.
                searching = true;
                // Any exception from filtering is printed and swallowed. A failure there leaves
                // whatever list the adapter last received on screen, and the app keeps running.
                try {
                    filterHelplines(editable.toString());
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });


        // The clear button empties the text in place. The watcher then sees that edit and
        // refreshes the list.
        clearButton.setOnClickListener(this::clearSearch);

        // The root was inflated with attachToRoot false. The fragment machinery adds the returned
        // view to container itself.
        return v;
    }

    /**
     * Clears the existing Editable rather than setting new text, and this still triggers
     * afterTextChanged. With the resulting empty string, filterHelplines copies every entry back
     * into the adapter.
     */
    private void clearSearch(View view) {
        searchInput.getText().clear();
    }

    /**
     * Gives the list a vertical LinearLayoutManager and a HelplinesAdapter over allHelplines. It
     * then adds a HelplineTouchListener whose onItemClick chooses which dialog to open.
     * loadHelplines must have run first, or the adapter would be built over null.
     */
    private void setupRecyclerView()
    {
        // Tells RecyclerView that changes to the adapter's items do not change the RecyclerView's
        // own size. This lets it skip re-measuring itself when filterList swaps the contents.
        helplinesRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts with the full master list. filterHelplines later replaces what it
        // shows through filterList.
        adapter = new HelplinesAdapter(allHelplines);
        helplinesRecycler.setLayoutManager(layoutManager);
        helplinesRecycler.setAdapter(adapter);

        // Taps are delivered through HelplineTouchListener. Every branch below passes requireActivity() to the
        // dialog it opens.
        helplinesRecycler.addOnItemTouchListener(new HelplineTouchListener(getActivity(), helplinesRecycler, new HelplineTouchListener.OnItemClickListener() {
            // Chooses a dialog in one of two ways, depending on searching. One way uses the raw
            // position, which is only meaningful while the adapter shows allHelplines. The other
            // uses the name of the entry at that position in filteredHelplines. A tap that matches
            // no case opens nothing and raises no error.
            @Override
            public void onItemClick(View v, int position) {
               // While not searching, the adapter still holds allHelplines in load order. Each
               // position is therefore the index of that entry's add call in loadHelplines.
               if(!searching) {
                   // Cases 0 through 40 mirror the 41 add calls in loadHelplines one for one. For
                   // example, position 13 is the fourteenth add, and its dialog is
                   // showRescue1122Dialog. Adding, removing or reordering an entry there means
                   // renumbering these cases to match.
                   switch (position) {
                       // Position 0 is the first entry added, and it opens a dialog that is 70% of
                       // the screen height.
                       case 0:
                           showChhipaDialog(requireActivity());
                           break;
                       case 1:
                           showUnicefDialog(requireActivity());
                           break;
                       case 2:
                           showDhaDialog(requireActivity());
                           break;
                       case 3:
                           showDigitalRightFoundationDialog(requireActivity());
                           break;
                       case 4:
                           showEdhiDialog(requireActivity());
                           break;
                       case 5:
                           showFireProtectionDialog(requireActivity());
                           break;
                       case 6:
                           showMinistryOfHumanRightsDialog(requireActivity());
                           break;
                       case 7:
                           showMotorwayPoliceDialog(requireActivity());
                           break;
                       case 8:
                           showNbpDialog(requireActivity());
                           break;
                       case 9:
                           showNdmaDialog(requireActivity());
                           break;
                       case 10:
                           showOldAgeBenefitsDialog(requireActivity());
                           break;
                       case 11:
                           showPcswDialog(requireActivity());
                           break;
                       // Position 12 opens the dialog with five call buttons, each wired to its
                       // own dialPunjabPolice… helper.
                       case 12:
                           showPunjabPoliceDialog(requireActivity());
                           break;
                       case 13:
                           showRescue1122Dialog(requireActivity());
                           break;
                       case 14:
                           showSecpDialog(requireActivity());
                           break;
                       case 15:
                           showKpkPoliceDialog(requireActivity());
                           break;
                       case 16:
                           showNationalHighwayDialog(requireActivity());
                           break;
                       case 17:
                           showPakistanPoliceDialog(requireActivity());
                           break;
                       case 18:
                           showRangersDialog(requireActivity());
                           break;
                       case 19:
                           showPmaDialog(requireActivity());
                           break;
                       case 20:
                           showFireBrigadeDialog(requireActivity());
                           break;
                       case 21:
                           showRailwayDialog(requireActivity());
                           break;
                       case 22:
                           showPiaDialog(requireActivity());
                           break;
                       case 23:
                           showPoliceComplaintDialog(requireActivity());
                           break;
                       case 24:
                           showCounterTerrorismDialog(requireActivity());
                           break;
                       // Position 25 opens the dialog with four numbers, one per
                       // dialMedicalFacilities… helper.
                       case 25:
                           showMedicalFacilitiesDialog(requireActivity());
                           break;
                       case 26:
                           showSuiGasDialog(requireActivity());
                           break;
                       // Position 27 opens the five-number dialog, which is also one of the few
                       // given a fixed 70% height.
                       case 27:
                           showWaterSupplyDialog(requireActivity());
                           break;
                       case 28:
                           showWapdaDialog(requireActivity());
                           break;
                       // Cases 29 through 38 follow showFescoDialog through showTescoDialog in the
                       // same order as their add calls.
                       case 29:
                           showFescoDialog(requireActivity());
                           break;
                       case 30:
                           showGepcoDialog(requireActivity());
                           break;
                       case 31:
                           showHescoDialog(requireActivity());
                           break;
                       case 32:
                           showIescoDialog(requireActivity());
                           break;
                       case 33:
                           showLescoDialog(requireActivity());
                           break;
                       case 34:
                           showMepcoDialog(requireActivity());
                           break;
                       case 35:
                           showPescoDialog(requireActivity());
                           break;
                       case 36:
                           showQescoDialog(requireActivity());
                           break;
                       case 37:
                           showSepcoDialog(requireActivity());
                           break;
                       case 38:
                           showTescoDialog(requireActivity());
                           break;
                       case 39:
                           showNepraDialog(requireActivity());
                           break;
                       // The last case is 40, the final add call. Any higher position falls
                       // through the switch and opens nothing.
                       case 40:
                           showKElectricDialog(requireActivity());
                           break;
                   }
               }

               else{

                    // Once searching, positions index filteredHelplines, not allHelplines. The
                    // tapped entry is fetched from the filtered list and matched by its primary
                    // name, so the right dialog opens wherever the filter placed it.
                    String position1 = filteredHelplines.get(position).getPrimaryName();
                    // Every helpline is listed twice. First come the escaped strings passed as the
                    // second argument to each BilingualItem constructor in loadHelplines. Then
                    // come the English strings passed as the first argument. This lets a tap
                    // resolve whichever of the two getPrimaryName returns. A String switch
                    // compares with equals, so each label must match its loadHelplines string
                    // exactly. If a name is edited on one side only, that entry opens nothing when
                    // tapped during a search.
                    switch(position1){
                        // First block: the 41 escaped names in the same order as loadHelplines.
                        // Each maps to the same dialog as its English twin further down.
                        case "\u0686\u06be\u067e\u0627":
                            showChhipaDialog(requireActivity());
                            break;
                        case "\u06cc\u0648\u0646\u06cc\u0633\u0641":
                            showUnicefDialog(requireActivity());
                            break;
                        case "\u0688\u06cc\u0641\u0646\u0633 \u0622\u0641\u06cc\u0633\u0631 \u06c1\u0627\u0624\u0633\u0646\u06af \u0627\u062a\u06be\u0627\u0631\u0679\u06cc":
                            showDhaDialog(requireActivity());
                            break;
                        case "\u0688\u06cc\u062c\u06cc\u0679\u0644 \u062d\u0642 \u0641\u0627\u0624\u0646\u0688\u06cc\u0634\u0646":
                            showDigitalRightFoundationDialog(requireActivity());
                            break;
                        case "\u0627\u06cc\u062f\u06be\u06cc":
                            showEdhiDialog(requireActivity());
                            break;
                        // Labels with parentheses and spaces must keep them exactly as written in
                        // loadHelplines. Otherwise equals fails and the tap opens nothing.
                        case "\u0622\u06af \u0633\u06d2 \u062d\u0641\u0627\u0638\u062a (\u0644\u0627\u06c1\u0648\u0631)":
                            showFireProtectionDialog(requireActivity());
                            break;
                        case "\u0627\u0646\u0633\u0627\u0646\u06cc \u062d\u0642\u0648\u0642 \u06a9\u06cc \u0648\u0632\u0627\u0631\u062a":
                            showMinistryOfHumanRightsDialog(requireActivity());
                            break;
                        case "\u0645\u0648\u0679\u0631 \u0648\u06d2 \u067e\u0648\u0644\u06cc\u0633":
                            showMotorwayPoliceDialog(requireActivity());
                            break;
                        case "\u0646\u06cc\u0634\u0646\u0644 \u0628\u06cc\u0646\u06a9 \u0622\u0641 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646":
                            showNbpDialog(requireActivity());
                            break;
                        case "\u0646\u06cc\u0634\u0646\u0644 \u0688\u06cc\u0632\u0627\u0633\u0679\u0631 \u0645\u06cc\u0646\u062c\u0645\u0646\u0679 \u0627\u062a\u06be\u0627\u0631\u0679\u06cc \u067e\u0627\u06a9\u0633\u062a\u0627\u0646":
                            showNdmaDialog(requireActivity());
                            break;
                        case "\u0627\u0648\u0644\u0688 \u0627\u06cc\u062c \u0628\u06cc\u0646\u0641\u0679\u0633":
                            showOldAgeBenefitsDialog(requireActivity());
                            break;
                        case "\u062e\u0648\u0627\u062a\u06cc\u0646 \u06a9\u06cc \u062d\u06cc\u062b\u06cc\u062a \u0633\u06d2 \u0645\u062a\u0639\u0644\u0642 \u067e\u0646\u062c\u0627\u0628 \u06a9\u0645\u06cc\u0634\u0646":
                            showPcswDialog(requireActivity());
                            break;
                        case "\u067e\u0646\u062c\u0627\u0628 \u067e\u0648\u0644\u06cc\u0633":
                            showPunjabPoliceDialog(requireActivity());
                            break;
                        case "\u0631\u06cc\u0633\u06a9\u06cc\u0648":
                            showRescue1122Dialog(requireActivity());
                            break;
                        case "\u0633\u06cc\u06a9\u06cc\u0648\u0631\u0679\u06cc\u0632 \u0627\u06cc\u0646\u0688 \u0627\u06cc\u06a9\u0633\u0686\u06cc\u0646\u062c \u06a9\u0645\u06cc\u0634\u0646 \u0622\u0641 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646":
                            showSecpDialog(requireActivity());
                            break;
                        case "\u06a9\u06d2 \u067e\u06cc \u06a9\u06d2 \u067e\u0648\u0644\u06cc\u0633":
                            showKpkPoliceDialog(requireActivity());
                            break;
                        case "\u0642\u0648\u0645\u06cc \u0634\u0627\u06c1\u0631\u0627\u06c1\u06cc\u06ba \u067e\u0648\u0644\u06cc\u0633":
                            showNationalHighwayDialog(requireActivity());
                            break;
                        case "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u067e\u0648\u0644\u06cc\u0633":
                            showPakistanPoliceDialog(requireActivity());
                            break;
                        case "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0631\u06cc\u0646\u062c\u0631\u0632":
                            showRangersDialog(requireActivity());
                            break;
                        case "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0645\u06cc\u0688\u06cc\u06a9\u0644 \u0627\u0645\u062f\u0627\u062f":
                            showPmaDialog(requireActivity());
                            break;
                        case "\u0641\u0627\u0626\u0631 \u0628\u0631\u06cc\u06af\u06cc\u0688":
                            showFireBrigadeDialog(requireActivity());
                            break;
                        case "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0631\u06cc\u0644\u0648\u06d2":
                            showRailwayDialog(requireActivity());
                            break;
                        case "\u067e\u06cc \u0622\u0626\u06cc \u0627\u06d2":
                            showPiaDialog(requireActivity());
                            break;
                        case "\u067e\u0648\u0644\u06cc\u0633 \u0634\u06a9\u0627\u06cc\u062a":
                            showPoliceComplaintDialog(requireActivity());
                            break;
                        case "\u0627\u0646\u0633\u062f\u0627\u062f \u062f\u06c1\u0634\u062a \u06af\u0631\u062f\u06cc":
                            showCounterTerrorismDialog(requireActivity());
                            break;
                        case "\u0637\u0628\u06cc \u0633\u06c1\u0648\u0644\u06cc\u0627\u062a \u067e\u0646\u062c\u0627\u0628":
                            showMedicalFacilitiesDialog(requireActivity());
                            break;
                        case "\u0633\u0648\u0626\u06cc \u06af\u06cc\u0633":
                            showSuiGasDialog(requireActivity());
                            break;
                        case "\u067e\u0627\u0646\u06cc \u06a9\u06cc \u0641\u0631\u0627\u06c1\u0645\u06cc":
                            showWaterSupplyDialog(requireActivity());
                            break;
                        // The long combined labels in this group pair one-to-one with the escaped
                        // strings in the last thirteen add calls.
                        case "\u0648\u0627\u067e\u0688\u0627 (\u0648\u0627\u0679\u0631 \u0627\u06cc\u0646\u0688 \u067e\u0627\u0648\u0631 \u0688\u0648\u06cc\u0644\u067e\u0645\u0646\u0679 \u0627\u062a\u06be\u0627\u0631\u0679\u06cc)":
                            showWapdaDialog(requireActivity());
                            break;
                        case "\u0641\u06cc\u0633\u06a9\u0648 (\u0641\u06cc\u0635\u0644 \u0622\u0628\u0627\u062f \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)":
                            showFescoDialog(requireActivity());
                            break;
                        case "\u06af\u06cc\u067e\u06a9\u0648 (\u06af\u0648\u062c\u0631\u0627\u0646\u0648\u0627\u0644\u06c1 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u06a9\u0645\u067e\u0646\u06cc)":
                            showGepcoDialog(requireActivity());
                            break;
                        case "\u062d\u06cc\u0633\u06a9\u0648 (\u062d\u06cc\u062f\u0631\u0622\u0628\u0627\u062f \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)":
                            showHescoDialog(requireActivity());
                            break;
                        case "\u0622\u0626\u06cc\u0633\u06a9\u0648 (\u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)":
                            showIescoDialog(requireActivity());
                            break;
                        case "\u0644\u06cc\u0633\u06a9\u0648 (\u0644\u0627\u06c1\u0648\u0631 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)":
                            showLescoDialog(requireActivity());
                            break;
                        case "\u0645\u06cc\u067e\u06a9\u0648 (\u0645\u0644\u062a\u0627\u0646 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u06a9\u0645\u067e\u0646\u06cc)":
                            showMepcoDialog(requireActivity());
                            break;
                        case "\u067e\u06cc\u0633\u06a9\u0648 (\u067e\u0634\u0627\u0648\u0631 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)":
                            showPescoDialog(requireActivity());
                            break;
                        case "\u06a9\u06cc\u0633\u06a9\u0648 (\u06a9\u0648\u0626\u0679\u06c1 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)":
                            showQescoDialog(requireActivity());
                            break;
                        case "\u0633\u06cc\u067e\u06a9\u0648 (\u0633\u06a9\u06be\u0631 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u06a9\u0645\u067e\u0646\u06cc)":
                            showSepcoDialog(requireActivity());
                            break;
                        case "\u0679\u06cc\u0633\u06a9\u0648 (\u0642\u0628\u0627\u0626\u0644\u06cc \u0628\u062c\u0644\u06cc \u0641\u0631\u0627\u06c1\u0645 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u06cc \u06a9\u0645\u067e\u0646\u06cc)":
                            showTescoDialog(requireActivity());
                            break;
                        case "\u0646\u06cc\u067e\u0631\u0627 (\u0646\u06cc\u0634\u0646\u0644 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u0631\u06cc\u06af\u0648\u0644\u06cc\u0679\u0631\u06cc \u0627\u062a\u06be\u0627\u0631\u0679\u06cc)":
                            showNepraDialog(requireActivity());
                            break;
                        // Last escaped label. The English labels follow, and Java rejects
                        // duplicate case labels, so no English name may equal an escaped one.
                        case "\u06a9\u06d2 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9":
                            showKElectricDialog(requireActivity());
                            break;
                        // Second block: the English names, again in load order. This label and the
                        // first escaped label both call showChhipaDialog.
                        case "Chhipa":
                            showChhipaDialog(requireActivity());
                            break;
                        case "Unicef":
                            showUnicefDialog(requireActivity());
                            break;
                        case "DHA":
                            showDhaDialog(requireActivity());
                            break;
                        case "Digital Right Foundation":
                            showDigitalRightFoundationDialog(requireActivity());
                            break;
                        case "Edhi":
                            showEdhiDialog(requireActivity());
                            break;
                        // Must equal the English string of the sixth add call exactly, parentheses
                        // included.
                        case "Global Fire Protection (Lahore)":
                            showFireProtectionDialog(requireActivity());
                            break;
                        case "Ministry Of Human Rights":
                            showMinistryOfHumanRightsDialog(requireActivity());
                            break;
                        case "Motorway Police":
                            showMotorwayPoliceDialog(requireActivity());
                            break;
                        case "NBP National Bank of Pakistan":
                            showNbpDialog(requireActivity());
                            break;
                        case "NDMA National Disaster Management Authority Pakistan":
                            showNdmaDialog(requireActivity());
                            break;
                        case "Old-Age Benefits":
                            showOldAgeBenefitsDialog(requireActivity());
                            break;
                        case "PCSW Punjab Commission on the Status of Women":
                            showPcswDialog(requireActivity());
                            break;
                        case "Punjab Police":
                            showPunjabPoliceDialog(requireActivity());
                            break;
                        // Digits are part of the label, so any change to the number in the
                        // loadHelplines string must be made here too.
                        case "Rescue 1122":
                            showRescue1122Dialog(requireActivity());
                            break;
                        case "SECP Securities & Exchange Commission of Pakistan":
                            showSecpDialog(requireActivity());
                            break;
                        case "KPK Police":
                            showKpkPoliceDialog(requireActivity());
                            break;
                        case "National Highway Police":
                            showNationalHighwayDialog(requireActivity());
                            break;
                        case "Pakistan Police":
                            showPakistanPoliceDialog(requireActivity());
                            break;
                        case "Pakistan Rangers":
                            showRangersDialog(requireActivity());
                            break;
                        case "Pakistan Medical Assistance":
                            showPmaDialog(requireActivity());
                            break;
                        case "Fire Brigade":
                            showFireBrigadeDialog(requireActivity());
                            break;
                        case "Pakistan Railway":
                            showRailwayDialog(requireActivity());
                            break;
                        case "PIA":
                            showPiaDialog(requireActivity());
                            break;
                        case "Police Complaint":
                            showPoliceComplaintDialog(requireActivity());
                            break;
                        case "Counter Terrorism":
                            showCounterTerrorismDialog(requireActivity());
                            break;
                        case "Medical Facilities Punjab":
                            showMedicalFacilitiesDialog(requireActivity());
                            break;
                        case "Sui Gas":
                            showSuiGasDialog(requireActivity());
                            break;
                        case "Water Supply":
                            showWaterSupplyDialog(requireActivity());
                            break;
                        // From here to the end of the switch, each label is the full English
                        // string of one of the last thirteen add calls.
                        case "WAPDA (Water & Power Development Authority)":
                            showWapdaDialog(requireActivity());
                            break;
                        case "FESCO (Faisalabad Electric Supply Company)":
                            showFescoDialog(requireActivity());
                            break;
                        case "GEPCO (Gujranwala Electric Power Company)":
                            showGepcoDialog(requireActivity());
                            break;
                        case "HESCO (Hyderabad Electric Supply Company)":
                            showHescoDialog(requireActivity());
                            break;
                        case "IESCO (Islamabad Electric Supply Company)":
                            showIescoDialog(requireActivity());
                            break;
                        case "LESCO (Lahore Electric Supply Company)":
                            showLescoDialog(requireActivity());
                            break;
                        case "MEPCO (Multan Electric Power Company)":
                            showMepcoDialog(requireActivity());
                            break;
                        case "PESCO (Peshawar Electric Supply Company)":
                            showPescoDialog(requireActivity());
                            break;
                        case "QESCO (Quetta Electric Supply Company)":
                            showQescoDialog(requireActivity());
                            break;
                        case "SEPCO (Sukkur Electric Power Company)":
                            showSepcoDialog(requireActivity());
                            break;
                        case "TESCO (Tribal Electric Supply Company)":
                            showTescoDialog(requireActivity());
                            break;
                        case "NEPRA (National Electric Power Regulatory Authority)":
                            showNepraDialog(requireActivity());
                            break;
                        // The final English label pairs with the final add call and with position
                        // 40 in the unsearched branch.
                        case "K-Electric":
                            showKElectricDialog(requireActivity());
                            break;


                    }
                }



            }

            // Long presses open nothing. Only onItemClick reacts to taps on the list.
            @Override
            public void onItemLongClick(View v, int position) {

            }
        }));
    }

    /**
     * Takes resources from the context returned by LocaleHelper.setLocale, so the hint comes from
     * the strings for lang. It then sets the text size: 16 for "ur" and 14 for "en". Any other
     * code leaves both the hint and the size as the layout defined them.
     */
    private void applyLanguage(Context context, String lang) {
        Context con = LocaleHelper.setLocale(context, lang);
        Resources resources = con.getResources();

        // Both branches load the same string id. Only the localized resources object decides the
        // hint's language. The branches differ only in text size, which
        // TextView.setTextSize(float) reads as scaled pixels.
        if (lang.equals("ur")) {
            searchInput.setHint(resources.getString(R.string.searchhelpline));
            searchInput.setTextSize(16);

        }else if(lang.equals("en")){

            searchInput.setHint(resources.getString(R.string.searchhelpline));
            searchInput.setTextSize(14);
        }

    }


    /**
     * Builds a new list of 41 BilingualItem entries, each taking an English string first and an
     * escaped string second. The index of each add is the position the unsearched tap switch
     * expects. Both strings must equal the name-switch labels exactly. Each call replaces the
     * whole list, so a recreated view always starts from the full set.
     */
    private void loadHelplines(){

        allHelplines = new ArrayList<>();
        // Index 0. The index then rises by one per add call, up to 40 for the last entry.
        allHelplines.add(new BilingualItem("Chhipa", "\u0686\u06be\u067e\u0627"));
        allHelplines.add(new BilingualItem("Unicef", "\u06cc\u0648\u0646\u06cc\u0633\u0641"));
        allHelplines.add(new BilingualItem("DHA", "\u0688\u06cc\u0641\u0646\u0633 \u0622\u0641\u06cc\u0633\u0631 \u06c1\u0627\u0624\u0633\u0646\u06af \u0627\u062a\u06be\u0627\u0631\u0679\u06cc"));
        allHelplines.add(new BilingualItem("Digital Right Foundation", "\u0688\u06cc\u062c\u06cc\u0679\u0644 \u062d\u0642 \u0641\u0627\u0624\u0646\u0688\u06cc\u0634\u0646"));
        allHelplines.add(new BilingualItem("Edhi", "\u0627\u06cc\u062f\u06be\u06cc"));
        allHelplines.add(new BilingualItem("Global Fire Protection (Lahore)", "\u0622\u06af \u0633\u06d2 \u062d\u0641\u0627\u0638\u062a (\u0644\u0627\u06c1\u0648\u0631)"));
        allHelplines.add(new BilingualItem("Ministry Of Human Rights", "\u0627\u0646\u0633\u0627\u0646\u06cc \u062d\u0642\u0648\u0642 \u06a9\u06cc \u0648\u0632\u0627\u0631\u062a"));
        allHelplines.add(new BilingualItem("Motorway Police", "\u0645\u0648\u0679\u0631 \u0648\u06d2 \u067e\u0648\u0644\u06cc\u0633"));
        allHelplines.add(new BilingualItem("NBP National Bank of Pakistan", "\u0646\u06cc\u0634\u0646\u0644 \u0628\u06cc\u0646\u06a9 \u0622\u0641 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646"));
        allHelplines.add(new BilingualItem("NDMA National Disaster Management Authority Pakistan", "\u0646\u06cc\u0634\u0646\u0644 \u0688\u06cc\u0632\u0627\u0633\u0679\u0631 \u0645\u06cc\u0646\u062c\u0645\u0646\u0679 \u0627\u062a\u06be\u0627\u0631\u0679\u06cc \u067e\u0627\u06a9\u0633\u062a\u0627\u0646"));
        allHelplines.add(new BilingualItem("Old-Age Benefits", "\u0627\u0648\u0644\u0688 \u0627\u06cc\u062c \u0628\u06cc\u0646\u0641\u0679\u0633"));
        allHelplines.add(new BilingualItem("PCSW Punjab Commission on the Status of Women", "\u062e\u0648\u0627\u062a\u06cc\u0646 \u06a9\u06cc \u062d\u06cc\u062b\u06cc\u062a \u0633\u06d2 \u0645\u062a\u0639\u0644\u0642 \u067e\u0646\u062c\u0627\u0628 \u06a9\u0645\u06cc\u0634\u0646"));
        allHelplines.add(new BilingualItem("Punjab Police", "\u067e\u0646\u062c\u0627\u0628 \u067e\u0648\u0644\u06cc\u0633"));
        // Index 13, read by case 13 in the position switch and by two labels in the name switch.
        allHelplines.add(new BilingualItem("Rescue 1122", "\u0631\u06cc\u0633\u06a9\u06cc\u0648"));
        allHelplines.add(new BilingualItem("SECP Securities & Exchange Commission of Pakistan", "\u0633\u06cc\u06a9\u06cc\u0648\u0631\u0679\u06cc\u0632 \u0627\u06cc\u0646\u0688 \u0627\u06cc\u06a9\u0633\u0686\u06cc\u0646\u062c \u06a9\u0645\u06cc\u0634\u0646 \u0622\u0641 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646"));
        allHelplines.add(new BilingualItem("KPK Police", "\u06a9\u06d2 \u067e\u06cc \u06a9\u06d2 \u067e\u0648\u0644\u06cc\u0633"));
        allHelplines.add(new BilingualItem("National Highway Police", "\u0642\u0648\u0645\u06cc \u0634\u0627\u06c1\u0631\u0627\u06c1\u06cc\u06ba \u067e\u0648\u0644\u06cc\u0633"));
        allHelplines.add(new BilingualItem("Pakistan Police", "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u067e\u0648\u0644\u06cc\u0633"));
        allHelplines.add(new BilingualItem("Pakistan Rangers", "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0631\u06cc\u0646\u062c\u0631\u0632"));
        allHelplines.add(new BilingualItem("Pakistan Medical Assistance", "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0645\u06cc\u0688\u06cc\u06a9\u0644 \u0627\u0645\u062f\u0627\u062f"));
        allHelplines.add(new BilingualItem("Fire Brigade", "\u0641\u0627\u0626\u0631 \u0628\u0631\u06cc\u06af\u06cc\u0688"));
        allHelplines.add(new BilingualItem("Pakistan Railway", "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0631\u06cc\u0644\u0648\u06d2"));
        allHelplines.add(new BilingualItem("PIA", "\u067e\u06cc \u0622\u0626\u06cc \u0627\u06d2"));
        allHelplines.add(new BilingualItem("Police Complaint", "\u067e\u0648\u0644\u06cc\u0633 \u0634\u06a9\u0627\u06cc\u062a"));
        allHelplines.add(new BilingualItem("Counter Terrorism", "\u0627\u0646\u0633\u062f\u0627\u062f \u062f\u06c1\u0634\u062a \u06af\u0631\u062f\u06cc"));
        allHelplines.add(new BilingualItem("Medical Facilities Punjab", "\u0637\u0628\u06cc \u0633\u06c1\u0648\u0644\u06cc\u0627\u062a \u067e\u0646\u062c\u0627\u0628"));
        allHelplines.add(new BilingualItem("Sui Gas", "\u0633\u0648\u0626\u06cc \u06af\u06cc\u0633"));
        allHelplines.add(new BilingualItem("Water Supply", "\u067e\u0627\u0646\u06cc \u06a9\u06cc \u0641\u0631\u0627\u06c1\u0645\u06cc"));
        // Indices 28 through 40 follow, each with a long combined name that the name switch
        // repeats character for character.
        allHelplines.add(new BilingualItem("WAPDA (Water & Power Development Authority)", "\u0648\u0627\u067e\u0688\u0627 (\u0648\u0627\u0679\u0631 \u0627\u06cc\u0646\u0688 \u067e\u0627\u0648\u0631 \u0688\u0648\u06cc\u0644\u067e\u0645\u0646\u0679 \u0627\u062a\u06be\u0627\u0631\u0679\u06cc)"));
        allHelplines.add(new BilingualItem("FESCO (Faisalabad Electric Supply Company)", "\u0641\u06cc\u0633\u06a9\u0648 (\u0641\u06cc\u0635\u0644 \u0622\u0628\u0627\u062f \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("GEPCO (Gujranwala Electric Power Company)", "\u06af\u06cc\u067e\u06a9\u0648 (\u06af\u0648\u062c\u0631\u0627\u0646\u0648\u0627\u0644\u06c1 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("HESCO (Hyderabad Electric Supply Company)", "\u062d\u06cc\u0633\u06a9\u0648 (\u062d\u06cc\u062f\u0631\u0622\u0628\u0627\u062f \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("IESCO (Islamabad Electric Supply Company)", "\u0622\u0626\u06cc\u0633\u06a9\u0648 (\u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("LESCO (Lahore Electric Supply Company)", "\u0644\u06cc\u0633\u06a9\u0648 (\u0644\u0627\u06c1\u0648\u0631 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("MEPCO (Multan Electric Power Company)", "\u0645\u06cc\u067e\u06a9\u0648 (\u0645\u0644\u062a\u0627\u0646 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("PESCO (Peshawar Electric Supply Company)", "\u067e\u06cc\u0633\u06a9\u0648 (\u067e\u0634\u0627\u0648\u0631 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("QESCO (Quetta Electric Supply Company)", "\u06a9\u06cc\u0633\u06a9\u0648 (\u06a9\u0648\u0626\u0679\u06c1 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u0633\u067e\u0644\u0627\u0626\u06cc \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("SEPCO (Sukkur Electric Power Company)", "\u0633\u06cc\u067e\u06a9\u0648 (\u0633\u06a9\u06be\u0631 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("TESCO (Tribal Electric Supply Company)", "\u0679\u06cc\u0633\u06a9\u0648 (\u0642\u0628\u0627\u0626\u0644\u06cc \u0628\u062c\u0644\u06cc \u0641\u0631\u0627\u06c1\u0645 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u06cc \u06a9\u0645\u067e\u0646\u06cc)"));
        allHelplines.add(new BilingualItem("NEPRA (National Electric Power Regulatory Authority)", "\u0646\u06cc\u067e\u0631\u0627 (\u0646\u06cc\u0634\u0646\u0644 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9 \u067e\u0627\u0648\u0631 \u0631\u06cc\u06af\u0648\u0644\u06cc\u0679\u0631\u06cc \u0627\u062a\u06be\u0627\u0631\u0679\u06cc)"));
        // Index 40, the last entry and the highest position the unsearched switch handles.
        allHelplines.add(new BilingualItem("K-Electric", "\u06a9\u06d2 \u0627\u0644\u06cc\u06a9\u0679\u0631\u06a9"));
    }

    /**
     * Opens the dialog with five numbers, each next to its own call ImageView that is wired to one
     * dialPunjabPolice… helper. The window is 90% of the screen width and 70% of its height. It is
     * reached from position 12 or from either of its name labels.
     */
    public void showPunjabPoliceDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final ImageView btncallrwp;
        final ImageView btncallfsd;
        final ImageView btncallguj;
        final ImageView btncallmultan;
        final TextView phone;
        final TextView phonerwp;
        final TextView phonefsd;
        final TextView phoneguj;
        final TextView phonemultan;


        // The builder uses the passed activity as the dialog's context, so that activity must
        // still be alive when the tap arrives. In onItemClick, requireActivity() throws
        // IllegalStateException first if the fragment is already detached.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // The activity's content frame is used only as the inflation parent, so the root's layout
        // attributes resolve against it. attachToRoot is false, which keeps the view out of the
        // activity so that setView can own it.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_punjab_police, viewGroup, false);

        builder.setView(dialogView);
        // create() builds the dialog without showing it, so every listener is attached before the
        // dialog appears.
        final AlertDialog alertDialog = builder.create();
        // The back key also closes the dialog, not only the cancel button.
        alertDialog.setCancelable(true);

        // Each lookup casts by id. The layout must contain every id with a matching view type, or
        // the cast or the later setOnClickListener call fails.
        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call_lahore);
        btncallfsd = (ImageView) dialogView.findViewById(R.id.btn_call_fsd);
        btncallguj = (ImageView) dialogView.findViewById(R.id.btn_call_guj);
        btncallmultan = (ImageView) dialogView.findViewById(R.id.btn_call_multan);
        btncallrwp = (ImageView) dialogView.findViewById(R.id.btn_call_rwp);

        phone = (TextView) dialogView.findViewById(R.id.tv_lahore);
        phonefsd = (TextView) dialogView.findViewById(R.id.tv_fsd);
        phoneguj = (TextView) dialogView.findViewById(R.id.tv_guj);
        phonemultan = (TextView) dialogView.findViewById(R.id.tv_multan);
        phonerwp = (TextView) dialogView.findViewById(R.id.tv_rwp);

        // Each lambda captures its own TextView. A call button therefore dials the text shown
        // beside it at the moment of the tap, not a value read now.
        btncall.setOnClickListener(view -> dialPunjabPoliceLahore(phone, view));
        btncallfsd.setOnClickListener(view -> dialPunjabPoliceFaisalabad(phonefsd, view));
        btncallguj.setOnClickListener(view -> dialPunjabPoliceGujranwala(phoneguj, view));
        btncallmultan.setOnClickListener(view -> dialPunjabPoliceMultan(phonemultan, view));
        btncallrwp.setOnClickListener(view -> dialPunjabPoliceRawalpindi(phonerwp, view));

        // Cancel closes the dialog through the static helper, which does nothing if the dialog is
        // already gone.
        btncancel.setOnClickListener(view -> {
             dismissPunjabPoliceDialog(alertDialog, view);

        });

        // Sizing happens after show(). The attributes are copied from the live window, so every
        // other window attribute is kept and only width and height are overwritten.
        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        // Sizes come from the fragment's display metrics in pixels and are truncated to int. On a
        // 1000 by 2000 pixel screen the dialog is 900 pixels wide and 1400 high.
        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.7);

        // Writing the attributes back applies the new size to the dialog that is already showing.
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismisses only while the dialog is showing, so a second cancel tap, or a tap after the back
     * key closed it, does nothing. Any exception from dismiss is printed and swallowed. The view
     * argument comes from the click listener.
     */
    private static void dismissPunjabPoliceDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 0 and from both of its name labels. It inflates helpline_dialog_chippa
     * with one number, wires the call ImageView to dialChhipa, and gives the window 90% of the
     * screen width and a fixed 70% of its height.
     */
    public void showChhipaDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_chippa, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialChhipa(phone, view));

        btncancel.setOnClickListener(view -> {
            dismissChhipaDialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.7);

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Guards with isShowing and prints any exception, like dismissPunjabPoliceDialog. It serves
     * only the cancel button of showChhipaDialog.
     */
    private static void dismissChhipaDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 13. It shows helpline_dialog_rescue with one number dialled through
     * dialRescue1122. Its width is 90% of the screen, while its height is WRAP_CONTENT, so the
     * window is only as tall as its content needs.
     */
    public void showRescue1122Dialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_rescue, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialRescue1122(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissRescue1122Dialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        // WRAP_CONTENT replaces the 70% height used by some other dialogs, so this short dialog
        // does not leave empty space below its content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the Rescue 1122 dialog only if it is still showing. Any exception is printed rather
     * than thrown back into the click handler.
     */
    private static void dismissRescue1122Dialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 2. It shows helpline_dialog_dha with three numbers: the general one
     * goes to dialDha, and the Karachi and Lahore rows go to dialDhaKarachi and dialDhaLahore.
     * Because of these extra rows, the window gets a fixed 70% of the screen height.
     */
    public void showDhaDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final ImageView btncallkr;
        final ImageView btncallhr;
        final TextView phone;
        final TextView phonekr;
        final TextView phonehr;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_dha, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        // The two extra buttons use their own ids, btn_callkr and btn_calllhr. Each must exist in
        // helpline_dialog_dha alongside its matching TextView id.
        btncallkr = (ImageView) dialogView.findViewById(R.id.btn_callkr);
        btncallhr = (ImageView) dialogView.findViewById(R.id.btn_calllhr);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_numberdha);
        phonekr = (TextView) dialogView.findViewById(R.id.tv_phone_numberdhakr);
        phonehr = (TextView) dialogView.findViewById(R.id.tv_phone_numberdhalhr);

        btncall.setOnClickListener(view -> dialDha(phone, view));
        btncallkr.setOnClickListener(view -> dialDhaKarachi(phonekr, view));
        btncallhr.setOnClickListener(view -> dialDhaLahore(phonehr, view));

        btncancel.setOnClickListener(view -> {
             dismissDhaDialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.7);

        alertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Dismiss helper for the three-number dialog. It calls dismiss only while the dialog is
     * showing and prints anything it throws.
     */
    private static void dismissDhaDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 1. It shows helpline_dialog_unicef with a single number dialled by
     * dialUnicef. Although there is only one number, the height is a fixed 70% of the screen, the
     * same as showChhipaDialog.
     */
    public void showUnicefDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_unicef, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialUnicef(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissUnicefDialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.7);

        alertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Closes the dialog opened by showUnicefDialog. An already dismissed dialog is skipped by the
     * isShowing check.
     */
    private static void dismissUnicefDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 3. It inflates helpline_dialog_digital_right_foundation with one
     * number handled by dialDigitalRightFoundation. The width is 90% of the screen and the height
     * wraps the content.
     */
    public void showDigitalRightFoundationDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_digital_right_foundation, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialDigitalRightFoundation(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissDigitalRightFoundationDialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Cancel handler for the position 3 dialog. It dismisses only while the dialog is visible and
     * prints any exception.
     */
    private static void dismissDigitalRightFoundationDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 4. It shows helpline_dialog_edhi, whose single call button runs
     * dialEdhi with the TextView beside it. The window is sized to 90% width with WRAP_CONTENT
     * height.
     */
    public void showEdhiDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_edhi, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialEdhi(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissEdhiDialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Cancel handler for showEdhiDialog, using the same isShowing guard and swallowed exception as
     * the other dismiss helpers.
     */
    private static void dismissEdhiDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 5. It inflates helpline_dialog_fire_protection with one number sent to
     * dialFireProtection. Its height wraps the content.
     */
    public void showFireProtectionDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_fire_protection, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialFireProtection(phone, view));

        btncancel.setOnClickListener(view -> {
            dismissFireProtectionDialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 5 dialog if it is still on screen. Any exception is printed, not
     * rethrown.
     */
    private static void dismissFireProtectionDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 6. It shows helpline_dialog_ministryofhuman_rights with one call
     * button wired to dialMinistryOfHumanRights, at 90% width with WRAP_CONTENT height.
     */
    public void showMinistryOfHumanRightsDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_ministryofhuman_rights, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialMinistryOfHumanRights(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissMinistryOfHumanRightsDialog(alertDialog, view);

        });

        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 6 dialog. It skips the call when the dialog is no longer
     * showing.
     */
    private static void dismissMinistryOfHumanRightsDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 7, and during a search from any of its two labels. It shows
     * helpline_dialog_motorway_police with one number dialled by dialMotorwayPolice, at 90% width
     * with wrapped height.
     */
    public void showMotorwayPoliceDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_motorway_police, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);


        btncall.setOnClickListener(view -> dialMotorwayPolice(phone, view));

        btncancel.setOnClickListener(view -> {
            dismissMotorwayPoliceDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showMotorwayPoliceDialog. It dismisses only a dialog that is still
     * showing and prints any failure.
     */
    private static void dismissMotorwayPoliceDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 8. It inflates helpline_dialog_nbp with a single number, whose call
     * button calls dialNbp. The window is 90% of the screen width and as tall as its content.
     */
    public void showNbpDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_nbp, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialNbp(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissNbpDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 8 dialog. The isShowing check makes a repeated tap harmless.
     */
    private static void dismissNbpDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 9. It shows helpline_dialog_ndma with one number dialled by dialNdma.
     * Unlike most single-number dialogs, its height is a fixed 70% of the screen rather than
     * WRAP_CONTENT.
     */
    public void showNdmaDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_ndma, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialNdma(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissNdmaDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        // The fixed height takes 70% of the fragment's display height in pixels. On a 2000 pixel
        // tall screen that is 1400, whatever the content needs.
        lp.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.7);

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 9 dialog, guarded by isShowing with any exception printed.
     */
    private static void dismissNdmaDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 16. It inflates helpline_dialog_nha with one number handled by
     * dialNationalHighway. The width is 90% and the height wraps the content.
     */
    public void showNationalHighwayDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_nha, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialNationalHighway(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissNationalHighwayDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 16 dialog only while it is showing. Any exception is printed.
     */
    private static void dismissNationalHighwayDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 10. It shows helpline_dialog_old_age_benefits with one call button
     * tied to dialOldAgeBenefits, at 90% width with WRAP_CONTENT height.
     */
    public void showOldAgeBenefitsDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_old_age_benefits, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialOldAgeBenefits(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissOldAgeBenefitsDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showOldAgeBenefitsDialog, skipping a dialog that has already been closed.
     */
    private static void dismissOldAgeBenefitsDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 11. It inflates helpline_dialog_pcsw with a single number sent to
     * dialPcsw. The window is 90% of the screen width and wraps its content's height.
     */
    public void showPcswDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_pcsw, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialPcsw(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissPcswDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 11 dialog. It acts only while the dialog is showing and
     * prints any exception.
     */
    private static void dismissPcswDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 14. It shows helpline_dialog_secp with one number dialled by dialSecp.
     * Like the position 9 dialog, it is given a fixed 70% of the screen height.
     */
    public void showSecpDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_secp, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialSecp(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissSecpDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.7);

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 14 dialog. The isShowing guard and the caught exception keep a late tap
     * from propagating an error.
     */
    private static void dismissSecpDialog(AlertDialog alertDialog, View view) {

        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 18. It inflates helpline_dialog_rangers with one call button calling
     * dialRangers, at 90% width with WRAP_CONTENT height.
     */
    public void showRangersDialog(final Activity activity)
    {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_rangers, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);


        btncall.setOnClickListener(view -> dialRangers(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissRangersDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showRangersDialog. It dismisses only while the dialog is visible.
     */
    private static void dismissRangersDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 21. It shows helpline_dialog_railway with two numbers: btn_call goes
     * to dialRailway with tv_phone_number, and btn_call1 goes to dialRailwayAlt with
     * tv_phone_number1. The height wraps both rows.
     */
    public void showRailwayDialog(final Activity activity)
    {
        final Button btncancel;
        final ImageView btncall;
        final ImageView btncall1;
        final TextView phone;
        final TextView phone1;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_railway, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        btncall1 = (ImageView) dialogView.findViewById(R.id.btn_call1);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);
        phone1 = (TextView) dialogView.findViewById(R.id.tv_phone_number1);


        btncall.setOnClickListener(view -> dialRailway(phone, view));
        // The second pair of ids, with suffix 1, must both exist in the layout. Each button dials
        // only the TextView captured beside it.
        btncall1.setOnClickListener(view -> dialRailwayAlt(phone1, view));

        btncancel.setOnClickListener(view -> {
             dismissRailwayDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the two-number position 21 dialog, guarded by isShowing.
     */
    private static void dismissRailwayDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Reached from position 22. It inflates helpline_dialog_pia with two numbers, wired to dialPia
     * and dialPiaAlt through the same id pairs as the position 21 dialog. The window is 90% wide
     * and wraps its height.
     */
    public void  showPiaDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final ImageView btncall1;
        final TextView phone;
        final TextView phone1;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_pia, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        btncall1 = (ImageView) dialogView.findViewById(R.id.btn_call1);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);
        phone1 = (TextView) dialogView.findViewById(R.id.tv_phone_number1);

        btncall.setOnClickListener(view -> dialPia(phone, view));

        btncall1.setOnClickListener(view -> dialPiaAlt(phone1, view));

        btncancel.setOnClickListener(view -> {
            dismissPiaDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 22 dialog if it is still showing. Any exception is printed.
     */
    private static void dismissPiaDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 19. It shows helpline_dialog_pma with one number dialled by dialPma,
     * at 90% width with WRAP_CONTENT height.
     */
    public void showPmaDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_pma, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialPma(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissPmaDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showPmaDialog, skipping a dialog that is already dismissed.
     */
    private static void dismissPmaDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 20. It inflates helpline_dialog_fire with one call button calling
     * dialFireBrigade. Its height wraps the content.
     */
    public void showFireBrigadeDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_fire, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialFireBrigade(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissFireBrigadeDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 20 dialog. It only calls dismiss while the dialog is
     * showing.
     */
    private static void dismissFireBrigadeDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 17. It shows helpline_dialog_pakpolice with a single number dialled by
     * dialPakistanPolice, at 90% width with wrapped height.
     */
    public void showPakistanPoliceDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_pakpolice, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialPakistanPolice(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissPakistanPoliceDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 17 dialog, printing any exception instead of passing it on.
     */
    private static void dismissPakistanPoliceDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 15. It inflates helpline_dialog_kpk_police with one number sent to
     * dialKpkPolice. The window is 90% of the screen width and as tall as its content.
     */
    public void showKpkPoliceDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_kpk_police, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialKpkPolice(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissKpkPoliceDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showKpkPoliceDialog, guarded by isShowing.
     */
    private static void dismissKpkPoliceDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 25. It shows helpline_dialog_medicalfacilities with four numbers.
     * Buttons btn_call through btn_call3 pair with tv_phone_number through tv_phone_number3 and
     * with dialMedicalFacilities1 to 4 in the same order. The height still wraps the content.
     */
    public void showMedicalFacilitiesDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final ImageView btncall1;
        final ImageView btncall2;
        final ImageView btncall3;
        final TextView phone;
        final TextView phone1;
        final TextView phone2;
        final TextView phone3;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_medicalfacilities, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        btncall1 = (ImageView) dialogView.findViewById(R.id.btn_call1);
        btncall2 = (ImageView) dialogView.findViewById(R.id.btn_call2);
        btncall3 = (ImageView) dialogView.findViewById(R.id.btn_call3);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);
        phone1 = (TextView) dialogView.findViewById(R.id.tv_phone_number1);
        phone2 = (TextView) dialogView.findViewById(R.id.tv_phone_number2);
        phone3 = (TextView) dialogView.findViewById(R.id.tv_phone_number3);



        // The pairing is positional. The button with suffix n dials the TextView with the same
        // suffix, so reordering one row in the layout needs the matching ids to move together.
        btncall.setOnClickListener(view -> dialMedicalFacilities1(phone, view));

        btncall1.setOnClickListener(view -> dialMedicalFacilities2(phone1, view));

        btncall2.setOnClickListener(view -> dialMedicalFacilities3(phone2, view));

        btncall3.setOnClickListener(view -> dialMedicalFacilities4(phone3, view));

        btncancel.setOnClickListener(view -> {
             dismissMedicalFacilitiesDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the four-number position 25 dialog. It acts only while the dialog is
     * showing.
     */
    private static void dismissMedicalFacilitiesDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 24. It inflates helpline_dialog_terrorist with two numbers, wired to
     * dialCounterTerrorism and dialCounterTerrorismAlt through the unsuffixed and suffix 1 ids.
     * The window is 90% wide with wrapped height.
     */
    public void showCounterTerrorismDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final ImageView btncall1;
        final TextView phone;
        final TextView phone1;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_terrorist, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        btncall1 = (ImageView) dialogView.findViewById(R.id.btn_call1);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);
        phone1 = (TextView) dialogView.findViewById(R.id.tv_phone_number1);

        btncall.setOnClickListener(view -> dialCounterTerrorism(phone, view));
        btncall1.setOnClickListener(view -> dialCounterTerrorismAlt(phone1, view));

        btncancel.setOnClickListener(view -> {
             dismissCounterTerrorismDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 24 dialog if it is still visible. Any exception is printed.
     */
    private static void dismissCounterTerrorismDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 23. It shows helpline_dialog_policecomplaint with three numbers. The
     * ids with no suffix, suffix 1 and suffix 2 go to dialPoliceComplaint, dialPoliceComplaintAlt
     * and dialPoliceComplaintThird respectively. The height wraps all three rows.
     */
    public void showPoliceComplaintDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall, btncall1, btncall2;
        final TextView phone, phone1, phone2;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_policecomplaint, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        btncall1 = (ImageView) dialogView.findViewById(R.id.btn_call1);
        btncall2 = (ImageView) dialogView.findViewById(R.id.btn_call2);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);
        phone1 = (TextView) dialogView.findViewById(R.id.tv_phone_number1);
        phone2 = (TextView) dialogView.findViewById(R.id.tv_phone_number2);

        btncall.setOnClickListener(view -> dialPoliceComplaint(phone, view));
        btncall1.setOnClickListener(view -> dialPoliceComplaintAlt(phone1, view));
        btncall2.setOnClickListener(view -> dialPoliceComplaintThird(phone2, view));


        btncancel.setOnClickListener(view -> {
             dismissPoliceComplaintDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showPoliceComplaintDialog, guarded by isShowing with any exception
     * printed.
     */
    private static void dismissPoliceComplaintDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 32. It inflates helpline_dialog_iesco with one number dialled by
     * dialIesco, at 90% width with WRAP_CONTENT height.
     */
    public void showIescoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_iesco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialIesco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissIescoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 32 dialog. It skips a dialog that has already closed.
     */
    private static void dismissIescoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 33. It shows helpline_dialog_lesco with a single call button tied to
     * dialLesco. The window is 90% of the screen width and wraps its content.
     */
    public void showLescoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_lesco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);

        btncall.setOnClickListener(view -> dialLesco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissLescoDialog(alertDialog, view);
        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 33 dialog only while it is showing.
     */
    private static void dismissLescoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 34. It inflates helpline_dialog_mepco with one number sent to
     * dialMepco, sized to 90% width with wrapped height.
     */
    public void showMepcoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_mepco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialMepco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissMepcoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showMepcoDialog. It prints rather than rethrows any exception from
     * dismiss.
     */
    private static void dismissMepcoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 35. It shows helpline_dialog_pesco with one number dialled by
     * dialPesco, at 90% width with WRAP_CONTENT height.
     */
    public void showPescoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_pesco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialPesco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissPescoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 35 dialog, guarded by isShowing.
     */
    private static void dismissPescoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 36. It inflates helpline_dialog_qesco with a single call button
     * calling dialQesco. Its height wraps the content.
     */
    public void showQescoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_qesco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialQesco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissQescoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 36 dialog if it is still showing.
     */
    private static void dismissQescoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 37. It shows helpline_dialog_sepco with one number dialled through
     * dialSepco, at 90% width with wrapped height.
     */
    public void showSepcoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_sepco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialSepco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissSepcoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showSepcoDialog. A dialog that is already gone is left alone.
     */
    private static void dismissSepcoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 38. It inflates helpline_dialog_tesco with one number sent to
     * dialTesco. The window is 90% of the screen width and as tall as its content.
     */
    public void showTescoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_tesco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialTesco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissTescoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 38 dialog, printing any exception.
     */
    private static void dismissTescoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 39. It shows helpline_dialog_nepra with one call button wired to
     * dialNepra, at 90% width with WRAP_CONTENT height.
     */
    public void showNepraDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_nepra, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialNepra(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissNepraDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 39 dialog only while it is visible.
     */
    private static void dismissNepraDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 40, the last entry. It inflates helpline_dialog_kelectric with one
     * number dialled by dialKElectric, sized to 90% width with wrapped height.
     */
    public void showKElectricDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_kelectric, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialKElectric(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissKElectricDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showKElectricDialog, guarded by isShowing.
     */
    private static void dismissKElectricDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 26. It shows helpline_dialog_suigas with a single number sent to
     * dialSuiGas. The window is 90% wide and wraps its height.
     */
    public void showSuiGasDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_suigas, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialSuiGas(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissSuiGasDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 26 dialog. It skips the call once the dialog has closed.
     */
    private static void dismissSuiGasDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 27. It inflates helpline_dialog_watersupply with five numbers. The ids
     * with no suffix through suffix 4 pair in order with dialWaterSupply1 to 5. With this many
     * rows, the window gets a fixed 70% of the screen height rather than wrapping.
     */
    public void showWaterSupplyDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall, btncall1, btncall2, btncall3, btncall4;
        final TextView phone, phone1, phone2, phone3, phone4;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_watersupply, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);
        btncall1 = (ImageView) dialogView.findViewById(R.id.btn_call1);
        btncall2 = (ImageView) dialogView.findViewById(R.id.btn_call2);
        btncall3 = (ImageView) dialogView.findViewById(R.id.btn_call3);
        btncall4 = (ImageView) dialogView.findViewById(R.id.btn_call4);

        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);
        phone1 = (TextView) dialogView.findViewById(R.id.tv_phone_number1);
        phone2 = (TextView) dialogView.findViewById(R.id.tv_phone_number2);
        phone3 = (TextView) dialogView.findViewById(R.id.tv_phone_number3);
        phone4 = (TextView) dialogView.findViewById(R.id.tv_phone_number4);

        // Each button captures only the TextView with the same suffix. Tapping btn_call3, for
        // example, dials the text of tv_phone_number3 through dialWaterSupply4.
        btncall.setOnClickListener(view -> dialWaterSupply1(phone, view));

        btncall1.setOnClickListener(view -> dialWaterSupply2(phone1, view));

        btncall2.setOnClickListener(view -> dialWaterSupply3(phone2, view));

        btncall3.setOnClickListener(view -> dialWaterSupply4(phone3, view));

        btncall4.setOnClickListener(view -> dialWaterSupply5(phone4, view));

        btncancel.setOnClickListener(view -> {
             dismissWaterSupplyDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.7);

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the five-number position 27 dialog if it is still showing. Any exception is printed.
     */
    private static void dismissWaterSupplyDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 28. It shows helpline_dialog_wapda with one number dialled by
     * dialWapda, at 90% width with WRAP_CONTENT height.
     */
    public void showWapdaDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_wapda, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialWapda(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissWapdaDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showWapdaDialog, guarded by isShowing.
     */
    private static void dismissWapdaDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 29. It inflates helpline_dialog_fesco with one call button calling
     * dialFesco, sized to 90% width with wrapped height.
     */
    public void showFescoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_fesco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialFesco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissFescoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss helper for the position 29 dialog. It leaves an already closed dialog alone.
     */
    private static void dismissFescoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 30. It shows helpline_dialog_gepco with a single number sent to
     * dialGepco. The window is 90% of the screen width and as tall as its content.
     */
    public void showGepcoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_gepco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialGepco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissGepcoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Closes the position 30 dialog only while it is showing. Any exception is printed.
     */
    private static void dismissGepcoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from position 31. It inflates helpline_dialog_hesco with one number dialled by
     * dialHesco, at 90% width with WRAP_CONTENT height.
     */
    public void showHescoDialog(final Activity activity) {
        final Button btncancel;
        final ImageView btncall;
        final TextView phone;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_hesco, viewGroup, false);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        btncancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btncall = (ImageView) dialogView.findViewById(R.id.btn_call);


        phone = (TextView) dialogView.findViewById(R.id.tv_phone_number);



        btncall.setOnClickListener(view -> dialHesco(phone, view));

        btncancel.setOnClickListener(view -> {
             dismissHescoDialog(alertDialog, view);

        });


        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Cancel handler for showHescoDialog, guarded by isShowing like the other forty dismiss
     * helpers.
     */
    private static void dismissHescoDialog(AlertDialog alertDialog, View view) {
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds filteredHelplines from allHelplines and passes it to adapter.filterList. Non-empty
     * text keeps each item whose primary or secondary name, lowercased and trimmed, contains the
     * lowercased, trimmed query. Empty text keeps every item. Results keep load order, and an item
     * is added at most once because the secondary test runs only when the primary test fails.
     * Example: "police" keeps indices 7, 12, 15, 16, 17 and 23. The first result is index 7, and
     * tapping it opens showMotorwayPoliceDialog by name, whereas position 0 unsearched would open
     * showChhipaDialog.
     */
    public void filterHelplines(String text) {
        filteredHelplines = new ArrayList<>();

        // An empty string, such as after clearSearch, skips matching. A query of only spaces is
        // not empty here, but it trims to "", and every name contains "", so it also keeps all 41
        // items.
        if (!text.equals("")) {

            for (BilingualItem item : allHelplines) {
                // The query is lowercased and trimmed again for each item. Only the name side
                // changes from one test to the next.
                if (item.getPrimaryName().toLowerCase().trim().contains(text.toLowerCase().trim())) {
                    filteredHelplines.add(item);
                }
                else if (item.getSecondaryName().toLowerCase().trim().contains(text.toLowerCase().trim()))
                {
                    filteredHelplines.add(item);
                }
            }



            // The adapter receives the same list object that filteredHelplines holds. The
            // name-based tap branch indexes that list with the tapped position, so it relies on
            // the adapter showing the items in this order.
            adapter.filterList(filteredHelplines);
        } else {

            // An empty query copies every entry into the new list rather than passing allHelplines
            // itself. Later changes to filteredHelplines therefore never touch the master list.
            for (BilingualItem item : allHelplines) {

                filteredHelplines.add(item);
            }
            adapter.filterList(filteredHelplines);
        }

    }

    /**
     * Reads the number as currently displayed in the TextView, percent-encodes it with Uri.encode,
     * and starts ACTION_DIAL with the resulting tel: URI. It goes through the fragment's
     * startActivity, which requires the fragment to be attached. If no app handles the intent,
     * ActivityNotFoundException is thrown and this method does not catch it.
     */
    private void dialPunjabPoliceLahore(TextView textView, View view) {
        String text = textView.getText().toString();
        // Uri.encode leaves digits unchanged but encodes a plus sign as %2B and a space as %20.
        // For example, "+1 2" becomes "tel:%2B1%202".
        String uriString = String.format("tel:%s", Uri.encode(text));
        // The string is encoded before parsing. Without this, a '#' in the shown text would be
        // read as the start of a URI fragment and dropped from the number.
        Uri uri = Uri.parse(uriString);

        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call, so no call permission is needed for this intent.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the Faisalabad row of the position 12 dialog. It builds the same encoded tel: URI from
     * the passed TextView as dialPunjabPoliceLahore.
     */
    private void dialPunjabPoliceFaisalabad(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Handles the Gujranwala row's button. The text is read at tap time, so whatever the layout
     * shows in tv_guj is the number dialled.
     */
    private void dialPunjabPoliceGujranwala(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Handles the Multan row's button. It encodes the text of tv_multan into a tel: URI and opens
     * the dialer.
     */
    private void dialPunjabPoliceMultan(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Handles the Rawalpindi row's button, the last of the five in the position 12 dialog. The
     * steps are the same as the other dial helpers.
     */
    private void dialPunjabPoliceRawalpindi(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the number from the position 0 dialog to the dialer. An empty TextView produces
     * "tel:", which opens the dialer with no number filled in.
     */
    private void dialChhipa(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the single number in the position 13 dialog by encoding the text of tv_phone_number
     * into a tel: URI.
     */
    private void dialRescue1122(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the general number in the position 2 dialog, read from tv_phone_numberdha at tap time.
     */
    private void dialDha(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the Karachi row of the position 2 dialog, read from tv_phone_numberdhakr.
     */
    private void dialDhaKarachi(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the Lahore row of the position 2 dialog, read from tv_phone_numberdhalhr. The
     * ACTION_DIAL handling is the same as in every other helper.
     */
    private void dialDhaLahore(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Opens the dialer for the number in the position 1 dialog. Spaces and signs in it are
     * percent-encoded first.
     */
    private void dialUnicef(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number in the position 3 dialog through the same encode, parse and ACTION_DIAL
     * steps.
     */
    private void dialDigitalRightFoundation(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the position 4 dialog's number to the dialer, read from the TextView passed in by
     * showEdhiDialog.
     */
    private void dialEdhi(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number shown in the position 5 dialog. It needs an attached fragment for
     * startActivity.
     */
    private void dialFireProtection(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number from the position 15 dialog, encoded into a tel: URI.
     */
    private void dialKpkPolice(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Opens the dialer with the position 6 dialog's number filled in. Nothing is dialled until the
     * user confirms.
     */
    private void dialMinistryOfHumanRights(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number shown in the position 7 dialog by the same steps as dialPunjabPoliceLahore.
     */
    private void dialMotorwayPolice(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the number in the position 8 dialog to the dialer after percent-encoding it.
     */
    private void dialNbp(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number from the position 9 dialog, read at tap time from its TextView.
     */
    private void dialNdma(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the position 16 dialog's number through ACTION_DIAL.
     */
    private void dialNationalHighway(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Opens the dialer for the number in the position 10 dialog.
     */
    private void dialOldAgeBenefits(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number shown in the position 11 dialog, encoded so that any plus sign survives as
     * %2B.
     */
    private void dialPcsw(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the position 14 dialog's number to the dialer.
     */
    private void dialSecp(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number from the position 18 dialog by the shared encode, parse and ACTION_DIAL
     * steps.
     */
    private void dialRangers(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the first number of the position 22 dialog, read from tv_phone_number.
     */
    private void dialPia(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the second number of the position 22 dialog, read from tv_phone_number1.
     */
    private void dialPiaAlt(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the number in the position 17 dialog to the dialer.
     */
    private void dialPakistanPolice(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number shown in the position 19 dialog.
     */
    private void dialPma(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the first number of the position 21 dialog, read from tv_phone_number.
     */
    private void dialRailway(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the second number of the position 21 dialog, read from tv_phone_number1.
     */
    private void dialRailwayAlt(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Opens the dialer with the position 20 dialog's number filled in.
     */
    private void dialFireBrigade(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the first of the three numbers in the position 23 dialog.
     */
    private void dialPoliceComplaint(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the second number in the position 23 dialog, read from tv_phone_number1.
     */
    private void dialPoliceComplaintAlt(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the third number in the position 23 dialog, read from tv_phone_number2.
     */
    private void dialPoliceComplaintThird(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the first number of the position 24 dialog.
     */
    private void dialCounterTerrorism(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the second number of the position 24 dialog, read from tv_phone_number1.
     */
    private void dialCounterTerrorismAlt(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the first of the four numbers in the position 25 dialog, read from tv_phone_number.
     */
    private void dialMedicalFacilities1(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the second number of the position 25 dialog, read from tv_phone_number1.
     */
    private void dialMedicalFacilities2(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the third number of the position 25 dialog, read from tv_phone_number2.
     */
    private void dialMedicalFacilities3(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the fourth number of the position 25 dialog, read from tv_phone_number3.
     */
    private void dialMedicalFacilities4(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the number in the position 26 dialog to the dialer.
     */
    private void dialSuiGas(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the first of the five numbers in the position 27 dialog, read from tv_phone_number.
     */
    private void dialWaterSupply1(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the second number of the position 27 dialog, read from tv_phone_number1.
     */
    private void dialWaterSupply2(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the third number of the position 27 dialog, read from tv_phone_number2.
     */
    private void dialWaterSupply3(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the fourth number of the position 27 dialog, read from tv_phone_number3.
     */
    private void dialWaterSupply4(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the fifth number of the position 27 dialog, read from tv_phone_number4.
     */
    private void dialWaterSupply5(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number shown in the position 28 dialog.
     */
    private void dialWapda(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Opens the dialer for the number in the position 29 dialog.
     */
    private void dialFesco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the position 30 dialog's number after percent-encoding it.
     */
    private void dialGepco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the number from the position 31 dialog to the dialer.
     */
    private void dialHesco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number shown in the position 32 dialog.
     */
    private void dialIesco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number from the position 33 dialog through ACTION_DIAL.
     */
    private void dialLesco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Opens the dialer with the position 34 dialog's number filled in.
     */
    private void dialMepco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number in the position 35 dialog.
     */
    private void dialPesco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Sends the position 36 dialog's number to the dialer.
     */
    private void dialQesco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number shown in the position 37 dialog.
     */
    private void dialSepco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number from the position 38 dialog.
     */
    private void dialTesco(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Opens the dialer for the number in the position 39 dialog.
     */
    private void dialNepra(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Dials the number in the position 40 dialog, the last helper. Like all the others, it reads
     * the TextView at tap time and only pre-fills the dialer.
     */
    private void dialKElectric(TextView textView, View view) {
        String text = textView.getText().toString();
        String uriString = String.format("tel:%s", Uri.encode(text));
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

}
