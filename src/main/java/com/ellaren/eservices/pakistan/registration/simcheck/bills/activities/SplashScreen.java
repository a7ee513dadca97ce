/*
 * Shows a full-screen, portrait splash layout and schedules a SplashTimerTask to run after 3000
 * ms. Unless the "isRemovedAds" preference is set, it also prepares an interstitial ad.
 * openMainActivity cancels the timer, sets navigated and replaces this screen with MainActivity.
 * The screen finishes itself in both onPause and onStop.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import c.e.b.b.a.AdRequest;
import c.e.b.b.a.InterstitialAd;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.Timer;

public class SplashScreen extends Activity {
    /**
     * navigated becomes true only in openMainActivity; onResume checks it to repeat the navigation
     * if the screen comes back afterwards.
     */
    public boolean adsRemoved, navigated;
    public InterstitialAd interstitialAd;
    public Timer timer;

    void openMainActivity() {
        // Cancelling first stops a scheduled task that has not run yet; Timer.cancel does no harm
        // if the timer was already cancelled.
        timer.cancel();
        navigated = true;

        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adsRemoved = getSharedPreferences("inAppPref",
                Context.MODE_PRIVATE).getBoolean("isRemovedAds", false);

        timer = new Timer();
        timer.schedule(new SplashTimerTask(SplashScreen.this), 3000);

        if(!adsRemoved){
            interstitialAd = new InterstitialAd(SplashScreen.this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad));
            AdRequest adRequest = new AdRequest.Builder().a();
            if (!getSharedPreferences("inAppPref",
                    Context.MODE_PRIVATE).getBoolean("isRemovedAds", false)){
                interstitialAd.loadAd(new AdRequest.Builder().a());
            }

            interstitialAd.b(new InterstitialListener(SplashScreen.this));
        }else {
            timer.cancel();
            timer = new Timer();
            timer.schedule(new SplashTimerTask(SplashScreen.this), 3000);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (navigated)
            openMainActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground for any reason, navigation included, ends this activity, so back
        // never returns to the splash.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        finish();
    }
}
