package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import billingapi.AcknowledgeListener;
import billingapi.AcknowledgeParams;
import billingapi.ConnectionListener;
import billingapi.PurchaseUpdateListener;
import billingapi.SkuDetailsListener;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchaseUpdateListener {
    private com.android.billingclient.api.a_2 billingClient;
    private Context context;

    BillingPreferences prefs = new BillingPreferences();
    public BillingManager(Context context) {
        this.context = context;
        billingClient = com.android.billingclient.api.a_2.d(context)
                .b()
                .c(this)
                .a();

        billingClient.f(new ConnectionListener() {
            @Override
            public void onSetupFinished(d_2 billingResult) {
                if (billingResult.b() == 0) {
                    e_2 skuDetailsParams = e_2.c().b(buildSkuList()).c("inapp").a();
                    billingClient.e(skuDetailsParams,
                            (billingResult12, skuDetailsList) -> {
                                if (billingResult12.b() == 0) {
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        Log.d("MyApp", "Product: " + skuDetails.c() + " - " + skuDetails.a());
                                    }
                                }
                            });
                }

            }

            @Override
            public void onDisconnected() {

            }
        });
    }

    private List<String> buildSkuList() {
        List<String> skuList = new ArrayList<>();
        skuList.add("sku_removeads");
        return skuList;
    }

    private void queryAndLaunchPurchase(){
        List<String> skuList = new ArrayList<>();
        skuList.add(context.getResources().getString(R.string.product_id));

        e_2 skuDetailsParams = e_2.c().b(skuList).c("inapp").a();
        billingClient.e(skuDetailsParams, new SkuDetailsListener() {
            @Override
            public void onSkuDetails(d_2 billingResult,
                                                   List<SkuDetails> skuDetailsList) {
                if (billingResult.b() == 0) {
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        c_2 flowParams = c_2.a()
                                .b(skuDetailsList.get(0))
                                .a();
                        billingClient.c((Activity) context, flowParams);
                    }else {
                        showToast("Purchase Item not Found");

                    }
                } else {
                    showToast(" Error ");
                }
            }
        });
    }

    private AcknowledgeListener acknowledgeListener = new AcknowledgeListener() {
        @Override
        public void onAcknowledged(d_2 billingResult) {
            if (billingResult.b() == 0) {
               prefs.setPurchased(context,true);
                showToast("Item Purchased");
                ((Activity) context).recreate();
            }
        }
    };

    public void processPurchases(List<Purchase> purchasesList) {

            for(Purchase purchase:purchasesList){
                if(context.getString(R.string.product_id).equals(purchase.e().get(0))&&purchase.b()==1){
                    if (!purchase.f()) {
                        AcknowledgeParams acknowledgePurchaseParams = AcknowledgeParams.builder()
                                .setPurchaseToken(purchase.c())
                                .build();
                        billingClient.a(acknowledgePurchaseParams, acknowledgeListener);
                    } else {
                      if (!prefs.isPurchased(context)){
                          prefs.setPurchased(context, true);
                          showToast("Item Purchased");
                          ((Activity) context).recreate();
                      }

                    }
                }else if(context.getString(R.string.product_id).equals(purchase.e().get(0)) && purchase.b()==2){
                    showToast("Purchase is Pending. Please complete Transaction");
                } else if (context.getString(R.string.product_id).equals(purchase.e().get(0)) && purchase.b()==0) {
                    prefs.setPurchased(context, false);
                    showToast("Purchase Status Unknown");
                }
            }


    }

    public void startPurchase() {
        if (billingClient.b()) {
            // Billing client is connected, query the product and launch the purchase.
            queryAndLaunchPurchase();
        } else {
            // Billing client is not connected, reconnect or show error message.
            billingClient = billingClient = com.android.billingclient.api.a_2.d(context)
                    .b()
                    .c(this)
                    .a();

            billingClient.f(new ConnectionListener() {
                @Override
                public void onSetupFinished(d_2 billingResult) {
                    if (billingResult.b() == 0) {
                       queryAndLaunchPurchase();
                    }else{
                        showToast("Error");
                    }
                }

                @Override
                public void onDisconnected() {

                }
            });
        }
    }

    @Override
    public void onPurchasesUpdated(d_2 billingResult,
                               List<Purchase> purchases) {
        if (billingResult.b() == 0 && purchases != null) {
            processPurchases(purchases);

        } else if (billingResult.b() != 7) {
            // Other response codes are not handled.
            billingResult.b();
        }
    }

    private void showToast(String message) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
