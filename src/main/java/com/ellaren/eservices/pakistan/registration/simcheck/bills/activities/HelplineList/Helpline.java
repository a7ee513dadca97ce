package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList;

/**
 * A row of the old helpline list: English name (searched) and Urdu name.
 */
public class Helpline {
    public final String name;
    public final String urdu;

    public Helpline(String name, String urdu) {
        this.name = name;
        this.urdu = urdu;
    }
}
