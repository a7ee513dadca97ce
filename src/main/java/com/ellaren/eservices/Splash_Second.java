/*
 * Shows a splash layout, reveals a get-started button after five seconds, and on tap routes by the
 * first-launch flag in SessionStore. Returning users go to MainActivity through the ad manager;
 * first-time users go to the intro screens. The interstitial is loaded in onCreate only for
 * returning users, matching the only branch that uses it.
 */
package com.ellaren.eservices;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ellaren.eservices.IntroScreens.IntroScreensActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import prefs.SessionStore;

public class Splash_Second extends AppCompatActivity {

    public Button getStartedButton;
    private AnalyticsLogger tracker;
    private SessionStore session;
    public AdManager navigator;

    private void configureStatusBar() {
        // The two-argument getColor exists only from API 23, so older devices use the deprecated
        // single-argument form. From API 23 the light-status-bar flag gives dark icons that stay
        // visible on the white bar; older devices ignore the flag, so they get a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white, getTheme()));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_second);
        getSupportActionBar().hide();
        configureStatusBar();
        getStartedButton = findViewById(R.id.getstrarted);
        tracker = new AnalyticsLogger(this);
        session = new SessionStore(this);
        navigator = new AdManager(this);
        if (!session.isFirstLaunch()) {
            navigator.loadInterstitial();
        }
        // The runnable runs on the main thread 5000 ms after creation and is not cancelled if the
        // activity closes before then, hence the null check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getStartedButton != null) {
                    getStartedButton.setVisibility(View.VISIBLE);
                }
            }
        }, 5000);
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at tap time rather than taken from onCreate. On the intro
                // branch this activity is not finished, so pressing back in the intro returns
                // here.
                if (!session.isFirstLaunch()) {
                    tracker.trackEvent("homeParam", "homeData", "new_Splash_Home");
                    navigator.startActivityWithAd(new Intent(Splash_Second.this, MainActivity.class));
                    finish();
                } else {
                    tracker.trackEvent("introParam", "introData", "new_Splash_Intro");
                    Intent intent = new Intent(Splash_Second.this, IntroScreensActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
