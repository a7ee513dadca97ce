/*
 * Stores a single ownership flag in the private SharedPreferences file "inAppPref" under
 * "isRemovedAds"; it reads false until it has been written.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class BillingPreferences {
    public static boolean isPurchased(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
        return prefs.getBoolean("isRemovedAds",false);
    }

    public static void setPurchased(Context context,boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("inAppPref", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isRemovedAds", value);
        // apply writes to disk in the background, but later reads in the same process already see
        // the new value.
        editor.apply();
    }
}
