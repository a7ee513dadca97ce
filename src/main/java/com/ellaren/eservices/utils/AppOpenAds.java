/*
 * Keeps at most one app-open ad in memory and shows it when the app process comes back to the
 * foreground. The constructor registers for activity callbacks, which track the foreground
 * activity, and for process lifecycle events, whose ON_START reaches onStart. onStart checks the
 * stored ad-removal flag and skips the splash and ad activities, then showAdIfAvailable either
 * shows the cached ad or starts a load. The isLoadingAd and isShowingAd flags stop overlapping
 * loads and shows. Dismissal or a failed show drops the ad and preloads the next, and an ad older
 * than four hours counts as unavailable.
 */
package com.ellaren.eservices.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ellaren.eservices.SplashScreen;
import com.google.android.gms.ads.AdActivity;

import java.util.Date;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks  {
    /**
     * Null until a load succeeds, and set back to null once the ad is dismissed or fails to show.
     */
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load, read by the four-hour freshness check.
     */
    private long loadTime = 0L;
    /**
     * Set on each activity start or resume and cleared on destroy; the ad is shown over this
     * activity.
     */
    private Activity currentActivity;
    private final MyApp myApp;
    private Context context;

    public AppOpenAds(MyApp myApp, Context context) {
        this.myApp = myApp;
        this.context = context;
        myApp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd(){
        // Returns early while a fresh ad is cached or a request is in flight, so repeated
        // foreground events send only one request.
        if (isAdAvailable() || isLoadingAd){
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing the flag lets the next foreground event try again; nothing retries from
                // here.
                isLoadingAd = false;

            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
                isLoadingAd = false;
                loadTime = (new Date()).getTime();
            }
        };

        // Set before the request so a call made before the callback fires returns early.
        isLoadingAd = true;
        AdRequest request = createAdRequest();
        AppOpenAd.load(myApp, "ca-app-pub-0000000000000000/0000000000", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
    public void showAdIfAvailable() {
        // A missing or stale ad, or one already on screen, triggers a load instead of a show.
        if(isShowingAd || !isAdAvailable()){
            loadAd();
        }else{
            FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // An app-open ad is shown only once, so it is dropped and a replacement is
                    // fetched.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            // onStart calls this only while currentActivity is non-null.
            appOpenAd.show(currentActivity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Check if ads are disabled
        SharedPreferences pref = context.getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
        // Defaults to false, so ads show until the flag is stored under "inAppPref".
        boolean isRemovedAds = pref.getBoolean("isRemovedAds", false);
        if (!isRemovedAds) {
            // Exclude splash screen and ad activity from showing ads
            if (currentActivity != null &&
                    !(currentActivity instanceof SplashScreen) &&
                    !(currentActivity instanceof AdActivity)) {
                showAdIfAvailable();
                Log.d("AppOpenAds", "onStart");
            }
            Log.d("AppOpenAds", "onStart");
        }
    }
    /**
     * Creates and returns ad request.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeWithinHours(long numHours) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 4 × 3,600,000 = 14,400,000,
        // so it is fresh; at 5 hours it is stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000L;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable()
    {
        return appOpenAd != null && wasLoadTimeWithinHours(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even if another activity is still started.
        currentActivity = null;
    }

}
