/*
 * Shows a searchable list of helplines and opens a call dialog for each one. onCreate builds the
 * list of sixteen Helpline entries and shows it in a RecyclerView through HelplineAdapter. It
 * attaches a touch listener for item taps and wires the search box to filterHelplines, which swaps
 * the adapter's items on each edit. Each show…Dialog method inflates its own dialog layout, hands
 * the phone-number view to a call listener and the dialog to a cancel listener, then shows it.
 * Back and the toolbar Up button both return to MainActivity and close this activity's stack.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Helplines.HelplineTouchListener;

import java.util.ArrayList;

/**
 * The fields are public and are shared between onCreate, the search watcher and filterHelplines.
 * The Helpline list is built once and is never changed after onCreate.
 */
public class HelplineListActivity extends AppCompatActivity {
    /**
     * helplines is the full source list. filteredHelplines stays null until the first search edit,
     * and after that it is a fresh list on each keystroke that the adapter then displays.
     */
    public ArrayList<Helpline> helplines, filteredHelplines;
    public EditText searchInput;
    /**
     * This flag is set to true on the first search edit and never reset in this class.
     */
    public boolean isSearching = false;
    /**
     * The adapter is built in onCreate before the text watcher is registered, so filterHelplines
     * never sees it as null.
     */
    public HelplineAdapter helplineAdapter;

    /**
     * Rebuilds the visible list from the full list on every call, so results never narrow from a
     * previous search. Text that is empty or only spaces trims to "", and every name contains "",
     * so the full list returns as a new copy.
     */
    public void filterHelplines(String searchText) {
        filteredHelplines = new ArrayList<>();
        for (Helpline item : helplines) {
            // Both sides are lower-cased and trimmed, so the match ignores case and outer spaces
            // but not inner ones. For example, "  POL " becomes "pol" and keeps the three names
            // ending in "Police". A null name would throw here, and the watcher's catch would
            // leave the adapter showing its previous items.
            if (item.name.toLowerCase().trim().contains(searchText.toLowerCase().trim())) {
                filteredHelplines.add(item);
            }
        }
        // The log line reads index 0, so it is guarded against an empty result.
        if (!filteredHelplines.isEmpty()) {
            Log.d("MyData", filteredHelplines.get(0).name);
        }
        // This replaces the adapter's list reference rather than copying into it.
        // notifyDataSetChanged then redraws every row, since no finer change events are computed.
        helplineAdapter.items = filteredHelplines;
        helplineAdapter.notifyDataSetChanged();
    }


    /**
     * The order matters: the layout must be set before any findViewById, and the adapter must
     * exist before the search watcher can call filterHelplines. setSupportActionBar must also run
     * before getSupportActionBar, or the latter returns no bar to configure.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_helplinelist);
        // The banner is placed into the ad_view_container frame of the layout that was just set.
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        // Each entry takes an English name, which the search matches against, plus a second string
        // written as Unicode escapes. Only name is read in this class.
        helplines = new ArrayList<>();
        helplines.add(new Helpline("Chhipa", "\u0686\u06be\u067e\u0627"));
        helplines.add(new Helpline("Unicef", "\u06cc\u0648\u0646\u06cc\u0633\u0641"));
        helplines.add(new Helpline("DHA",
                "\u0688\u06cc\u0641\u0646\u0633 \u0622\u0641\u06cc\u0633\u0631 \u06c1\u0627\u0624\u0633\u0646\u06af \u0627\u062a\u06be\u0627\u0631\u0679\u06cc"));
        helplines.add(new Helpline("Digital Right Foundation",
                "\u0688\u06cc\u062c\u06cc\u0679\u0644 \u062d\u0642 \u0641\u0627\u0624\u0646\u0688\u06cc\u0634\u0646"));
        helplines.add(new Helpline("Edhi", "\u0627\u06cc\u062f\u06be\u06cc"));
        helplines.add(new Helpline("Fire Protection", "\u0622\u06af \u0633\u06d2 \u062d\u0641\u0627\u0638\u062a"));
        helplines.add(new Helpline("Ministry Of Human Rights",
                "\u0627\u0646\u0633\u0627\u0646\u06cc \u062d\u0642\u0648\u0642 \u06a9\u06cc \u0648\u0632\u0627\u0631\u062a"));
        helplines.add(new Helpline("Motorway Police", "\u0645\u0648\u0679\u0631 \u0648\u06d2 \u067e\u0648\u0644\u06cc\u0633"));
        helplines.add(new Helpline("NBP", "\u0627\u06cc\u0646 \u0628\u06cc \u067e\u06cc"));
        helplines.add(new Helpline("NDMA", "\u0627\u06cc\u0646 \u0688\u06cc \u0627\u06cc\u0645 \u0627\u06d2"));
        helplines.add(new Helpline("Old-Age Benefits",
                "\u0627\u0648\u0644\u0688 \u0627\u06cc\u062c \u0628\u06cc\u0646\u0641\u0679\u0633"));
        helplines.add(new Helpline("PCSW", "\u067e\u06cc \u0633\u06cc \u0627\u06cc\u0633 \u0688\u0628\u0644\u06cc\u0648"));
        helplines.add(new Helpline("Punjab Police", "\u067e\u0646\u062c\u0627\u0628 \u067e\u0648\u0644\u06cc\u0633"));
        helplines.add(new Helpline("Rescue 1122", "\u0631\u06cc\u0633\u06a9\u06cc\u0648"));
        helplines.add(new Helpline("SECP", "\u0627\u06cc\u0633 \u0627\u06cc \u0633\u06cc \u067e\u06cc"));
        helplines.add(new Helpline("KPK Police",
                "\u06a9\u06d2 \u067e\u06cc \u06a9\u06d2 \u067e\u0648\u0644\u06cc\u0633"));

        // The view id R.id.RecyclerView must exist in activity_helplinelist, or this returns null
        // and the next line throws.
        RecyclerView recyclerView = findViewById(R.id.RecyclerView);
        // This tells RecyclerView that its own size does not change with the adapter contents, so
        // item changes need not re-measure the list's bounds.
        recyclerView.setHasFixedSize(true);


        //Layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The adapter starts with the full list. filterHelplines later swaps in a filtered list.
        helplineAdapter = new HelplineAdapter(this.helplines);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(helplineAdapter);

        // Item taps are detected by a touch listener on the RecyclerView rather than by click
        // handlers inside the rows. HelplineItemClickListener receives this activity, which gives
        // it access to the public show…Dialog methods.
        HelplineTouchListener itemClickHelper = new HelplineTouchListener(this, recyclerView, new HelplineItemClickListener(this));

        recyclerView.addOnItemTouchListener(itemClickHelper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar title is fixed here, and setDisplayHomeAsUpEnabled shows the Up arrow that
        // onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setTitle("Filter Activity");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchInput = (EditText) findViewById(R.id.search_input);

        // Only afterTextChanged does work, so filtering runs once per edit with the final text.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any exception thrown while filtering is printed and swallowed, so a bad item
                // cannot crash the activity. The list then keeps whatever it showed before.
                try {
                    isSearching = true;
                    filterHelplines(s.toString());//search the items from the recycler view
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * All the single-number dialog methods below follow this same pattern and differ only in
     * layout and listener classes. Each layout must contain btn_cancel, btn_call and
     * tv_phone_number, or a listener is set on null.
     */
    public void showChippaDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The activity's content root is used only as the inflation parent and context source.
        ViewGroup viewGroup = findViewById(android.R.id.content);

        // Passing false for attachToRoot lets the parent supply layout parameters without adding
        // the view to the activity. The dialog becomes the view's only host.
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_chippa, viewGroup, false);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        // Being cancelable lets Back or a tap outside dismiss the dialog without the cancel
        // button.
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        // The call listener gets the TextView rather than a number string, so it can read whatever
        // the inflated layout shows when the button is clicked.
        callButton.setOnClickListener(new ChippaCallListener(this,phoneTextView));

        // The cancel listener needs the created AlertDialog, so it can only be attached after
        // builder.create().
        cancelButton.setOnClickListener(new ChippaCancelListener(this,alertDialog));


        alertDialog.show();

    }

    /**
     * Opens the dialog built from helpline_dialog_dha, with its call and cancel buttons wired in
     * the same way as showChippaDialog.
     */
    public void showDhaDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_dha, viewGroup, false);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new DhaCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new DhaCancelListener(this,alertDialog));


        alertDialog.show();
    }

    /**
     * Same structure, using the digital_right_foundation layout and its own listener pair.
     */
    public void showDigitalRightsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_digital_right_foundation, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new DigitalRightFoundationCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new DigitalRightFoundationCancelListener(this,alertDialog));

        alertDialog.show();
    }

    public void showEdhiDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_edhi, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new EdhiCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new EdhiCancelListener(this,alertDialog));

        alertDialog.show();
    }

    /**
     * The fire-protection dialog follows the shared pattern with its own layout and listeners.
     */
    public void showFireProtectionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_fire_protection, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new FireProtectionCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new FireProtectionCancelListener(this,alertDialog));

        alertDialog.show();
    }

    public void showKpkPoliceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_kpk_police, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new KpkPoliceCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new KpkPoliceCancelListener(this,alertDialog));

        alertDialog.show();
    }

    public void showHumanRightsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_ministryofhuman_rights, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new MinistryOfHumanRightsCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new MinistryOfHumanRightsCancelListener(this,alertDialog));

        alertDialog.show();
    }

    /**
     * The motorway-police dialog follows the shared pattern with its own layout and listeners.
     */
    public void showMotorwayPoliceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_motorway_police, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new MotorwayPoliceCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new MotorwayPoliceCancelListener(this,alertDialog));

        alertDialog.show();
    }

    public void showNbpDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_nbp, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new NbpCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new NbpCancelListener(this,alertDialog));

        alertDialog.show();
    }

    public void showNdmaDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_ndma, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new NdmaCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new NdmaCancelListener(this,alertDialog));

        alertDialog.show();
    }

    /**
     * The old-age-benefits dialog follows the shared pattern with its own layout and listeners.
     */
    public void showOldAgeBenefitsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_old_age_benefits, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new OldAgeBenefitsCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new OldAgeBenefitsCancelListener(this,alertDialog));

        alertDialog.show();
    }

    public void showPcswDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_pcsw, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new PcswCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new PcswCancelListener(this,alertDialog));

        alertDialog.show();
    }

    /**
     * Unlike the other dialogs, this layout has five call buttons, each paired with its own
     * TextView, and no btn_call or tv_phone_number. It must provide all five btn_call_* and tv_*
     * ids plus btn_cancel.
     */
    public void showPunjabPoliceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_punjab_police, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView lCallButton = dialogView.findViewById(R.id.btn_call_lahore);
        ImageView fCallButton = dialogView.findViewById(R.id.btn_call_fsd);
        ImageView gCallButton = dialogView.findViewById(R.id.btn_call_guj);
        ImageView mCallButton = dialogView.findViewById(R.id.btn_call_multan);
        ImageView rCallButton = dialogView.findViewById(R.id.btn_call_rwp);

        TextView lTextView = dialogView.findViewById(R.id.tv_lahore);
        TextView fTextView = dialogView.findViewById(R.id.tv_fsd);
        TextView gTextView = dialogView.findViewById(R.id.tv_guj);
        TextView mTextView = dialogView.findViewById(R.id.tv_multan);
        TextView rTextView = dialogView.findViewById(R.id.tv_rwp);

        // Each button gets a separate listener class holding only its matching TextView, so each
        // button dials only the number shown next to it.
        lCallButton.setOnClickListener(new PunjabPoliceLahoreCallListener(this,lTextView));
        fCallButton.setOnClickListener(new PunjabPoliceFsdCallListener(this,fTextView));
        gCallButton.setOnClickListener(new PunjabPoliceGujranwalaCallListener(this,gTextView));
        mCallButton.setOnClickListener(new PunjabPoliceMultanCallListener(this,mTextView));
        rCallButton.setOnClickListener(new PunjabPoliceRawalpindiCallListener(this,rTextView));

        // One cancel listener closes the whole dialog, whichever call button it holds.
        cancelButton.setOnClickListener(new PunjabPoliceCancelListener(this,alertDialog));


        alertDialog.show();
    }

    /**
     * The rescue dialog follows the shared single-number pattern.
     */
    public void showRescueDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_rescue, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new RescueCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new RescueCancelListener(this,alertDialog));

        alertDialog.show();
    }

    public void showSecpDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_secp, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new SecpCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new SecpCancelListener(this,alertDialog));

        alertDialog.show();
    }

    /**
     * This is the last single-number dialog and uses the same three view ids as the others.
     */
    public void showUnicefDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_unicef, viewGroup, false);
        builder.setView(dialogView);


        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);

        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView phoneTextView = dialogView.findViewById(R.id.tv_phone_number);

        callButton.setOnClickListener(new UnicefCallListener(this,phoneTextView));

        cancelButton.setOnClickListener(new UnicefCancelListener(this,alertDialog));

        alertDialog.show();

    }

    /**
     * Back does not simply pop this activity. It starts MainActivity, then finishes this activity
     * and the ones below it in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        Intent go = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity in the task by clearing what sits above it.
        // NEW_TASK lets the start place it in a task matching its affinity.
        go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(go);
        // finishAffinity runs after startActivity, so the new MainActivity launch is already
        // requested when this stack closes.
        finishAffinity();
    }

    /**
     * Handles the toolbar Up arrow exactly like Back. Any other menu item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent go = new Intent(this, MainActivity.class);
            go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(go);
            finishAffinity();
            return true;
        }

        // Returning the superclass result keeps normal menu dispatch for ids this class does not
        // handle.
        return super.onOptionsItemSelected(item);
    }
}
