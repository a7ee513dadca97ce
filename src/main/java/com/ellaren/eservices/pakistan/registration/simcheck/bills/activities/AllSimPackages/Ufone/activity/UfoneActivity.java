/*
 * Gives SimTabsActivity this operator's five pages in the order SMS, call, internet, postpaid and
 * device 4G, so each one lines up with the tab title at the same index.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Ufone.activity;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.SimTabsActivity;

import ufone.UfoneCallPage;
import ufone.UfoneDevice4GPage;
import ufone.UfoneInternetPage;
import ufone.UfonePostpaidPage;
import ufone.UfoneSmsPage;

public class UfoneActivity extends SimTabsActivity {
    public UfoneActivity() {
        super(new UfoneSmsPage(), new UfoneCallPage(), new UfoneInternetPage(), new UfonePostpaidPage(), new UfoneDevice4GPage());
    }
}
