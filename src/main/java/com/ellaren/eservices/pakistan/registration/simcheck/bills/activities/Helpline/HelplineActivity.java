/*
 * Displays a two-column grid of helpline tiles. Tapping a tile opens a dialog with that helpline's
 * phone number, a call button and a cancel button. onCreate fills the list, then binds it to the
 * RecyclerView through HelplineAdapter, then attaches HelplineTouchListener. That listener turns a
 * tapped adapter position into a call to one of the show...Dialog methods. Each of those methods
 * inflates its own layout and hands the views to small listener objects: the call listener gets
 * the phone-number TextView and the cancel listener gets the dialog. Both the back key and the
 * toolbar's up arrow leave by restarting MainActivity and finishing this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Helpline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.DigitalRightFoundationCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PunjabPoliceLahoreCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.DhaCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.DhaCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.ChhipaCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PunjabPoliceFsdCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.UnicefCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PunjabPoliceRawalpindiCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.UnicefCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PunjabPoliceCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.SecpCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PcswCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.SecpCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PcswCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.RescueCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.OldAgeBenefitsCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.RescueCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.OldAgeBenefitsCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.NdmaCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.NdmaCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.NbpCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.NbpCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.MotorwayPoliceCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.MotorwayPoliceCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.MinistryOfHumanRightsCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.MinistryOfHumanRightsCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.KpkPoliceCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.KpkPoliceCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.ChhipaCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.FireProtectionCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.FireProtectionCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.EdhiCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.EdhiCancelListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.DigitalRightFoundationCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PunjabPoliceGujranwalaCallListener;
import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.PunjabPoliceMultanCallListener;

import com.mobile.eservices.pakistan.registration.simcheck.bills.adapters.HelplineAdapter;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Helplines.HelplineTouchListener;

import com.mobile.eservices.pakistan.registration.simcheck.bills.models.HelplineItem;

import com.mobile.eservices.pakistan.registration.simcheck.bills.utils.GridSpacingItemDecoration;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.MainActivity;

import java.util.ArrayList;

/**
 * The grid is built only in onCreate, and each tap builds a fresh dialog. No dialog is stored in a
 * field, so nothing is reused between taps.
 */
public class HelplineActivity extends AppCompatActivity {

    /**
     * Holds the grid. The same object is later reached through the local alias recycler when the
     * touch listener is attached.
     */
    public RecyclerView recyclerView;
    /**
     * The order of this list is a contract with the switch in onItemClick: index 0 opens the first
     * dialog, index 1 the second, and so on up to 15. Inserting, removing or reordering an entry
     * here without changing the switch makes tiles open the wrong dialog.
     */
    public ArrayList<HelplineItem> helplines;

    /**
     * Setup order matters here. The content view must be set before any findViewById call, and
     * setSupportActionBar must run before getSupportActionBar is used. The list is filled before
     * the adapter is created, so the adapter sees all sixteen items on its first layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpline);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's title is hidden. Up navigation and the home icon are enabled, and taps on
        // them arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerView = findViewById(R.id.recyclerView_main);
        helplines = new ArrayList<>();
        // The decoration is added to the RecyclerView before any layout manager or adapter is set.
        // That is allowed, because decorations are applied at layout time whatever order they were
        // added in.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));
        helplines.add(new HelplineItem("Chhipa", "\u0686\u06be\u067e\u0627", R.drawable.ico_health));
        helplines.add(new HelplineItem("Unicef", "\u06cc\u0648\u0646\u06cc\u0633\u0641", R.drawable.ico_health));
        helplines.add(new HelplineItem("DHA", "\u0688\u06cc\u0641\u0646\u0633 \u0622\u0641\u06cc\u0633\u0631 \u06c1\u0627\u0624\u0633\u0646\u06af \u0627\u062a\u06be\u0627\u0631\u0679\u06cc", R.drawable.ico_health));
        helplines.add(new HelplineItem("Digital Right Foundation", "\u0688\u06cc\u062c\u06cc\u0679\u0644 \u062d\u0642 \u0641\u0627\u0624\u0646\u0688\u06cc\u0634\u0646", R.drawable.ico_health));
        helplines.add(new HelplineItem("Edhi", "\u0627\u06cc\u062f\u06be\u06cc", R.drawable.ico_health));
        helplines.add(new HelplineItem("Fire Protection", "\u0622\u06af \u0633\u06d2 \u062d\u0641\u0627\u0638\u062a", R.drawable.ico_health));
        helplines.add(new HelplineItem("Ministry Of Human Rights", "\u0627\u0646\u0633\u0627\u0646\u06cc \u062d\u0642\u0648\u0642 \u06a9\u06cc \u0648\u0632\u0627\u0631\u062a", R.drawable.ico_health));
        helplines.add(new HelplineItem("Motorway Police", "\u0645\u0648\u0679\u0631 \u0648\u06d2 \u067e\u0648\u0644\u06cc\u0633", R.drawable.ico_health));
        helplines.add(new HelplineItem("NBP", "\u0627\u06cc\u0646 \u0628\u06cc \u067e\u06cc", R.drawable.ico_health));
        helplines.add(new HelplineItem("NDMA", "\u0627\u06cc\u0646 \u0688\u06cc \u0627\u06cc\u0645 \u0627\u06d2", R.drawable.ico_health));
        helplines.add(new HelplineItem("Old-Age Benefits", "\u0627\u0648\u0644\u0688 \u0627\u06cc\u062c \u0628\u06cc\u0646\u0641\u0679\u0633", R.drawable.ico_health));
        helplines.add(new HelplineItem("PCSW", "\u067e\u06cc \u0633\u06cc \u0627\u06cc\u0633 \u0688\u0628\u0644\u06cc\u0648", R.drawable.ico_health));
        helplines.add(new HelplineItem("Punjab Police", "\u067e\u0646\u062c\u0627\u0628 \u067e\u0648\u0644\u06cc\u0633", R.drawable.ico_health));
        helplines.add(new HelplineItem("Rescue 1122", "\u0631\u06cc\u0633\u06a9\u06cc\u0648", R.drawable.ico_health));
        helplines.add(new HelplineItem("SECP", "\u0627\u06cc\u0633 \u0627\u06cc \u0633\u06cc \u067e\u06cc", R.drawable.ico_health));
        helplines.add(new HelplineItem("KPK Police", "\u06a9\u06d2 \u067e\u06cc \u06a9\u06d2 \u067e\u0648\u0644\u06cc\u0633", R.drawable.ico_health));

        // The arguments are the context, a span count of 2, orientation 1 and reverseLayout false.
        // Orientation 1 is RecyclerView.VERTICAL, so items fill two columns row by row and the
        // grid scrolls downward. Positions 0 and 1 form the first row, 2 and 3 the second, and so
        // on.
        GridLayoutManager layoutManagr = new GridLayoutManager(HelplineActivity.this, 2, 1, false);
        recyclerView.setLayoutManager(layoutManagr);
        // The adapter gets the same ArrayList object the activity holds. Any later change to
        // helplines would also need an adapter notify call before the grid shows it.
        final HelplineAdapter adapter = new HelplineAdapter(HelplineActivity.this, helplines);
        recyclerView.setAdapter(adapter);

        // Opens the dialog that belongs to the tapped grid item
        RecyclerView recycler = recyclerView;
        // HelplineTouchListener reports an adapter position for each tap. The anonymous
        // OnItemClickListener maps that position to a dialog. The activity is passed as context,
        // and recycler is the RecyclerView the positions come from.
        HelplineTouchListener touchListener = new HelplineTouchListener(HelplineActivity.this, recycler, new HelplineTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Worked example with two columns: the first tile of the third row is position 4,
                // so showEdhiDialog runs. There is no default branch, so any position outside 0 to
                // 15 does nothing. Adding a seventeenth helpline needs a matching case 16 here.
                switch (position) {
                    case 0:
                        showChhipaDialog();
                        break;
                    case 1:
                        showUnicefDialog();
                        break;
                    case 2:
                        showDhaDialog();
                        break;
                    case 3:
                        showDigitalRightFoundationDialog();
                        break;
                    case 4:
                        showEdhiDialog();
                        break;
                    case 5:
                        showFireProtectionDialog();
                        break;
                    case 6:
                        showMinistryOfHumanRightsDialog();
                        break;
                    case 7:
                        showMotorwayPoliceDialog();
                        break;
                    case 8:
                        showNbpDialog();
                        break;
                    case 9:
                        showNdmaDialog();
                        break;
                    case 10:
                        showOldAgeBenefitsDialog();
                        break;
                    case 11:
                        showPcswDialog();
                        break;
                    case 12:
                        showPunjabPoliceDialog();
                        break;
                    case 13:
                        showRescueDialog();
                        break;
                    case 14:
                        showSecpDialog();
                        break;
                    // Case 15 is the last list entry. It calls showKpkPoliceDialog, which is
                    // declared earlier in the file than the order of the cases would suggest.
                    // Method order in the class does not affect the mapping.
                    case 15:
                        showKpkPoliceDialog();
                        break;
                }
            }

            // Long presses are received but ignored. The interface requires this method, so an
            // empty body is how "no action" is expressed.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Attaching the listener after the adapter means taps are only turned into positions once
        // items exist. Without this call, tiles draw but tapping them never opens a dialog.
        recycler.addOnItemTouchListener(touchListener);
    }

    /**
     * Shared pattern for the single-number dialogs: build, inflate, create, wire the buttons, then
     * show. The layout must contain btn_cancel as a Button, btn_call as an ImageView and
     * tv_phone_number as a TextView. If an id is missing, findViewById returns null and the
     * following setOnClickListener throws a NullPointerException.
     */
    public void showChhipaDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflating against the activity's content root with attachToRoot false lets the inflater
        // use that parent to build the root's layout params. The view is not added to the
        // activity; setView hands it to the dialog instead.
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_chippa, viewGroup, false);
        helplineDialog.setView(dialogView);
        // create() is called before the listeners are wired so the cancel listener can be given
        // the actual AlertDialog instance it must act on.
        AlertDialog alertDialog = helplineDialog.create();
        // A cancelable dialog is dismissed by the back key and by touches outside it, as well as
        // through the cancel button.
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        // The call listener receives the activity and the TextView rather than a fixed number
        // string. The number it uses therefore comes from the inflated layout, and changing a
        // helpline's number means editing its dialog layout.
        callButton.setOnClickListener(new ChhipaCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new ChhipaCancelListener(this, alertDialog));
        // show() comes last so every listener is in place before the user can touch the dialog.
        // Each call creates a new dialog, so repeated taps on a tile produce separate instances.
        alertDialog.show();
    }

    /**
     * Same sequence as the first dialog method, differing only in the layout inflated and the pair
     * of listener classes. Keep the three view ids consistent in its layout.
     */
    public void showDhaDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_dha, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new DhaCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new DhaCancelListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Follows the shared pattern with its own layout and listener pair. The call and cancel
     * listeners each receive this activity as their first argument.
     */
    public void showDigitalRightFoundationDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_digital_right_foundation, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new DigitalRightFoundationCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new DigitalRightFoundationCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showEdhiDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_edhi, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new EdhiCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new EdhiCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showFireProtectionDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_fire_protection, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new FireProtectionCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new FireProtectionCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showKpkPoliceDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_kpk_police, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new KpkPoliceCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new KpkPoliceCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showMinistryOfHumanRightsDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_ministryofhuman_rights, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new MinistryOfHumanRightsCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new MinistryOfHumanRightsCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showMotorwayPoliceDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_motorway_police, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new MotorwayPoliceCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new MotorwayPoliceCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showNbpDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_nbp, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new NbpCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new NbpCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showNdmaDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_ndma, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new NdmaCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new NdmaCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showOldAgeBenefitsDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_old_age_benefits, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new OldAgeBenefitsCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new OldAgeBenefitsCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showPcswDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_pcsw, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new PcswCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new PcswCancelListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Unlike the other dialogs, this layout holds five call buttons and five number TextViews
     * under city-specific ids, but a single cancel button. Each button is paired with its own
     * TextView and its own listener class. A mismatched pair would dial the number shown next to a
     * different button.
     */
    public void showPunjabPoliceDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_punjab_police, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        // These ids replace btn_call and tv_phone_number. The layout must define all ten of these,
        // plus btn_cancel, or the matching setOnClickListener throws a NullPointerException.
        ImageView callButtonLahore = dialogView.findViewById(R.id.btn_call_lahore);
        ImageView callButtonFaisalabad = dialogView.findViewById(R.id.btn_call_fsd);
        ImageView callButtonGuj = dialogView.findViewById(R.id.btn_call_guj);
        ImageView callButtonMultan = dialogView.findViewById(R.id.btn_call_multan);
        ImageView callButtonRwp = dialogView.findViewById(R.id.btn_call_rwp);
        TextView tvPhoneNumberLhr = dialogView.findViewById(R.id.tv_lahore);
        TextView tvPhoneNumberFsd = dialogView.findViewById(R.id.tv_fsd);
        TextView tvPhoneNumberGuj = dialogView.findViewById(R.id.tv_guj);
        TextView tvPhoneNumberMultan = dialogView.findViewById(R.id.tv_multan);
        TextView tvPhoneNumberRwp = dialogView.findViewById(R.id.tv_rwp);
        callButtonLahore.setOnClickListener(new PunjabPoliceLahoreCallListener(this, tvPhoneNumberLhr));
        callButtonFaisalabad.setOnClickListener(new PunjabPoliceFsdCallListener(this, tvPhoneNumberFsd));
        callButtonGuj.setOnClickListener(new PunjabPoliceGujranwalaCallListener(this, tvPhoneNumberGuj));
        callButtonMultan.setOnClickListener(new PunjabPoliceMultanCallListener(this, tvPhoneNumberMultan));
        callButtonRwp.setOnClickListener(new PunjabPoliceRawalpindiCallListener(this, tvPhoneNumberRwp));
        // There is one cancel listener for the whole dialog, regardless of which city number is
        // visible.
        cancelButton.setOnClickListener(new PunjabPoliceCancelListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Follows the shared pattern. In the grid it is case 13, the fourteenth list entry.
     */
    public void showRescueDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_rescue, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new RescueCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new RescueCancelListener(this, alertDialog));
        alertDialog.show();
    }

    public void showSecpDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_secp, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new SecpCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new SecpCancelListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Although it is declared last, this dialog answers position 1, the second list entry, so
     * declaration order and tile order differ.
     */
    public void showUnicefDialog() {
        AlertDialog.Builder helplineDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.helpline_dialog_unicef, viewGroup, false);
        helplineDialog.setView(dialogView);
        AlertDialog alertDialog = helplineDialog.create();
        alertDialog.setCancelable(true);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView callButton = dialogView.findViewById(R.id.btn_call);
        TextView tvPhoneNumber = dialogView.findViewById(R.id.tv_phone_number);
        callButton.setOnClickListener(new UnicefCallListener(this, tvPhoneNumber));
        cancelButton.setOnClickListener(new UnicefCancelListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Back does not simply pop this screen. It launches MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
     * so an existing MainActivity instance in the task is brought forward and the activities above
     * it are cleared. It then calls finishAffinity, which finishes this activity and the
     * activities below it in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // The two flags are combined with a bitwise OR so both apply to the same launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // super.onBackPressed is not called, so the default finish-this-activity behaviour is
        // replaced entirely by the steps above.
        finishAffinity();
    }

    /**
     * Handles the toolbar up arrow enabled in onCreate. It repeats the back-key sequence so both
     * exits behave the same way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the id the action bar reports for the up or home button. Returning
        // true marks the event as consumed.
        if (id == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }

        // Any other menu item goes to the default handling, which returns whatever the superclass
        // decides.
        return super.onOptionsItemSelected(item);
    }
}
