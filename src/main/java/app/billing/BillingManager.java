/*
 * Sells one in-app product, whose ID comes from a string resource, and records ownership as a flag
 * in BillingPreferences. The constructor connects the billing client and only logs the product's
 * title and price. startPurchase reconnects if needed, queries the product again and launches the
 * purchase flow. The result comes back through onPurchasesUpdated into processPurchases, which
 * acknowledges the purchase if needed, stores the flag, shows a toast and recreates the Activity.
 * The context must be an Activity, because toasts, the purchase flow and recreation all cast it.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Registered with setListener(this), so purchase results reach onPurchasesUpdated.
     * startPurchase replaces this client with a new one when it is not ready.
     */
    private BillingClient billingClient;
    private Context context;

    /**
     * BillingPreferences has only static methods, so this instance holds no state; calls through
     * it read and write the shared flag.
     */
    BillingPreferences prefs = new BillingPreferences();
    public BillingManager(Context context) {
        this.context = context;
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // The connection is asynchronous. A disconnect is not acted on here; startPurchase checks
        // isReady and builds a new client instead.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // "inapp" selects one-time products rather than subscriptions; the list holds
                    // the single configured product ID.
                    SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(buildSkuList()).setType("inapp").build();
                    billingClient.querySkuDetailsAsync(skuDetailsParams,
                            (queryResult, skuDetailsList) -> {
                                if (queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        Log.d("MyApp", "Product: " + skuDetails.getTitle() + " - " + skuDetails.getPrice());
                                    }
                                }
                            });
                }

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Returns a one-element list with the product ID from resources, the only product this class
     * queries or sells.
     */
    private List<String> buildSkuList() {
        List<String> skuList = new ArrayList<>();
        skuList.add(context.getString(R.string.product_id));
        return skuList;
    }

    /**
     * Needs a ready client. The product details are fetched again on each call, and only the first
     * returned entry is used for the flow.
     */
    private void queryAndLaunchPurchase(){
        List<String> skuList = new ArrayList<>();
        skuList.add(context.getResources().getString(R.string.product_id));

        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build();
        billingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult,
                                                   List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        // The flow's outcome is not returned here; it arrives later through
                        // onPurchasesUpdated.
                        billingClient.launchBillingFlow((Activity) context, flowParams);
                    }else {
                        showToast("Purchase Item not Found");

                    }
                } else {
                    showToast(" Error ");
                }
            }
        });
    }

    /**
     * Called after acknowledgePurchase finishes. Only an OK result stores the flag, shows a toast
     * and recreates the Activity; any other result leaves the flag unchanged and shows nothing.
     */
    private AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
               prefs.setPurchased(context,true);
                showToast("Item Purchased");
                ((Activity) context).recreate();
            }
        }
    };

    /**
     * Handles only purchases whose first SKU equals the configured product ID; all others are
     * skipped. Example: a PURCHASED, already acknowledged purchase while the flag is false sets
     * the flag, shows a toast and recreates the Activity. If the flag is already true, nothing
     * happens, so repeated calls don't recreate the Activity again.
     */
    public void processPurchases(List<Purchase> purchasesList) {

            for(Purchase purchase:purchasesList){
                // Only the first SKU of each purchase is compared; get(0) on an empty SKU list
                // would throw.
                if(context.getString(R.string.product_id).equals(purchase.getSkus().get(0))&&purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        // Acknowledgement is asynchronous; the flag is set in acknowledgeListener
                        // only once it succeeds.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                    } else {
                      if (!prefs.isPurchased(context)){
                          prefs.setPurchased(context, true);
                          showToast("Item Purchased");
                          ((Activity) context).recreate();
                      }

                    }
                }else if(context.getString(R.string.product_id).equals(purchase.getSkus().get(0)) && purchase.getPurchaseState()==Purchase.PurchaseState.PENDING){
                    showToast("Purchase is Pending. Please complete Transaction");
                } else if (context.getString(R.string.product_id).equals(purchase.getSkus().get(0)) && purchase.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    prefs.setPurchased(context, false);
                    showToast("Purchase Status Unknown");
                }
            }


    }

    /**
     * Entry point for buying. With a ready client it goes straight to queryAndLaunchPurchase;
     * otherwise it builds and connects a new client first.
     */
    public void startPurchase() {
        if (billingClient.isReady()) {
            // Billing client is connected, query the product and launch the purchase.
            queryAndLaunchPurchase();
        } else {
            // Billing client is not connected, reconnect or show error message.
            billingClient = billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();

            // The purchase is launched only after setup reports OK; any other setup result shows a
            // generic error toast.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                       queryAndLaunchPurchase();
                    }else{
                        showToast("Error");
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }
    }

    /**
     * A result with OK and a non-null list is processed. Any other code, including user
     * cancellation and ITEM_ALREADY_OWNED, leads to no change and no message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                               List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases);

        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Other response codes are not handled.
            billingResult.getResponseCode();
        }
    }

    /**
     * Posts to the Activity's UI thread, so billing callbacks can call it from any thread.
     */
    private void showToast(String message) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
