package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class BillingPreferences {
    public static boolean isPurchased(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("billingPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("billingValue",false);
    }

    public static void setPurchased(Context context,boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("billingPrefs", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("billingValue", value);
        editor.apply();
    }
}
