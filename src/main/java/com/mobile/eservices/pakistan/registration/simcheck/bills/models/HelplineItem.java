package com.mobile.eservices.pakistan.registration.simcheck.bills.models;

/**
 * A helpline tile of the old grid: English name, Urdu name and icon.
 */
public class HelplineItem {
    public final String name;
    public final String urdu;
    public final int icon;

    public HelplineItem(String name, String urdu, int icon) {
        this.name = name;
        this.urdu = urdu;
        this.icon = icon;
    }
}
