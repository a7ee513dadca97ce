// Stand-in for Google Play Billing SkuDetails (billing 4.x): plain fixed details for the asked SKU.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return "Remove ads";
    }

    public String getDescription() {
        return "Remove ads";
    }

    public String getPrice() {
        return "Rs 100";
    }
}
