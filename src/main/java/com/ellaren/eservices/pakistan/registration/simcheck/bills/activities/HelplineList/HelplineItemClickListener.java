/*
 * Turns a tap on a helpline row into the matching dialog on HelplineListActivity. It reads the
 * activity's isSearching flag and both lists directly, so the position must index the same list
 * the adapter is currently showing.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList;

import android.view.View;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Helplines.HelplineTouchListener;

/**
 * Opens the dialog of the tapped helpline, looked up by name in the list on screen.
 */
public class HelplineItemClickListener implements HelplineTouchListener.OnItemClickListener {
    private final HelplineListActivity activity;

    public HelplineItemClickListener(HelplineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position counts rows in the list on screen, filteredHelplines while searching and
        // helplines otherwise. Names are matched exactly and case-sensitively, and a name not
        // listed here does nothing.
        switch ((activity.isSearching ? activity.filteredHelplines : activity.helplines).get(position).name) {
            case "Chhipa": activity.showChippaDialog(); break;
            case "Unicef": activity.showUnicefDialog(); break;
            case "DHA": activity.showDhaDialog(); break;
            case "Digital Right Foundation": activity.showDigitalRightsDialog(); break;
            case "Edhi": activity.showEdhiDialog(); break;
            case "Fire Protection": activity.showFireProtectionDialog(); break;
            case "Ministry Of Human Rights": activity.showHumanRightsDialog(); break;
            case "Motorway Police": activity.showMotorwayPoliceDialog(); break;
            case "NBP": activity.showNbpDialog(); break;
            case "NDMA": activity.showNdmaDialog(); break;
            case "Old-Age Benefits": activity.showOldAgeBenefitsDialog(); break;
            case "PCSW": activity.showPcswDialog(); break;
            case "Punjab Police": activity.showPunjabPoliceDialog(); break;
            case "Rescue 1122": activity.showRescueDialog(); break;
            case "SECP": activity.showSecpDialog(); break;
            case "KPK Police": activity.showKpkPoliceDialog(); break;
        }
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }
}
