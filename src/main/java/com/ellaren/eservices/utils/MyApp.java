/*
 * Application subclass that installs multidex support as soon as the base context is attached,
 * initializes the Mobile Ads SDK on create, and creates the app-open ad manager unless the stored
 * ad-removal flag is set.
 */
package com.ellaren.eservices.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ellaren.eservices.MainActivity;
import com.google.android.gms.ads.MobileAds;

public class MyApp extends Application {

    /**
     * Assigned in onCreate and null before it.
     */
    private static MyApp instance;
    /**
     * Stays null when ads are removed, so no lifecycle observer is registered and no app-open ad
     * loads for this process.
     */
    private static AppOpenAds appOpenAds;
    String selectedLanguage = null;
    private boolean initialized = false;
    Object mainActivityClass = MainActivity.class;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Any exception here is caught and ignored, so startup goes on.
            androidx.multidex.MultiDex.install(this);
            Log.i("ApplicationClass", "Application Class activiated");
        }catch (Exception e){
        }



    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus)
            {
            }
        });

        // Same file and key that AppOpenAds.onStart reads; here the flag is checked only once, at
        // process start.
        SharedPreferences pref = instance.getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
        boolean isRemovedAds = pref.getBoolean("isRemovedAds", false);
        if (!isRemovedAds) {
            appOpenAds = new AppOpenAds(this,this);
        }

    }

}
