// Stand-in for Google Play Billing BillingClientStateListener (billing 4.x).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
