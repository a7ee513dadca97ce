// Stand-in for Google Play Billing AcknowledgePurchaseResponseListener (billing 4.x).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
