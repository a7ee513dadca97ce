/*
 * Two static ad helpers. One places a banner in a container unless the "isRemovedAds" flag in the
 * "inAppPref" preferences is set. The other starts an Intent either at once or only after a loaded
 * interstitial is closed.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdLoader {

    public static void loadBanner(FrameLayout container, Activity activity) {
        // Checked before any view work, so the container keeps its current children when ads are
        // turned off.
        if (activity.getSharedPreferences("inAppPref", Activity.MODE_PRIVATE).getBoolean("isRemovedAds", false)) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad));
        adView.setAdSize(AdSize.BANNER);
        // Clearing first means repeated calls leave a single banner rather than a stack of them.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void startWithInterstitial(Activity activity, Intent intent, InterstitialAd interstitialAd) {
        // A null or not-yet-loaded ad never holds up navigation; the else branch starts the intent
        // at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Replaces any listener set earlier on this ad, so the activity starts only when the
            // user closes the ad.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    activity.startActivity(intent);
                }
            });
            interstitialAd.show();
        } else {
            activity.startActivity(intent);
        }
    }
}
