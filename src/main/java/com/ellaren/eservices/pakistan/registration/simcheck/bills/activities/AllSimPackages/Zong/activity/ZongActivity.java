/*
 * Gives SimTabsActivity this operator's five pages ordered SMS, call, internet, postpaid, device
 * 4G, the order of the tab titles they are matched to by index.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Zong.activity;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.SimTabsActivity;

import zong.ZongCallPage;
import zong.ZongDevice4GPage;
import zong.ZongInternetPage;
import zong.ZongPostpaidPage;
import zong.ZongSmsPage;

public class ZongActivity extends SimTabsActivity {
    public ZongActivity() {
        super(new ZongSmsPage(), new ZongCallPage(), new ZongInternetPage(), new ZongPostpaidPage(), new ZongDevice4GPage());
    }
}
