/*
 * Manages banner, native and interstitial ads for one Context, which must be an Activity for
 * banners and interstitials. The constructor reads once whether ads were removed, and every public
 * method checks that flag so the ad paths only run when ads are allowed. Interstitials come in two
 * kinds: a per-instance one consumed by startActivityWithAd, and a static one shared by all
 * instances and consumed by navigateWithAd. A load must finish before the matching show method,
 * since each ad arrives asynchronously in a callback; if none is ready yet, the show methods go
 * straight on to the activity or destination.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    /**
     * Set only by loadInterstitial's callback and cleared after one use, so each shown ad needs a
     * new loadInterstitial call.
     */
    private InterstitialAd interstitialAd;
    /**
     * Static, so an ad loaded through one AdManager can be shown by another; navigateWithAd
     * reloads it itself after dismissal.
     */
    private static InterstitialAd sharedInterstitialAd;
    private AdView bannerView;
    private AdRequest adRequest;

    private boolean adsRemoved = false;
    private Context context;

    public AdManager(Context context){
        this.context = context;

        // Read only at construction, so a later change to the preference takes effect only in a
        // new AdManager.
        adsRemoved = context.getSharedPreferences("inAppPref", Context.MODE_PRIVATE)
                .getBoolean("isRemovedAds", false);

        // With ads removed, bannerView and adRequest stay null; the public methods that use them
        // run that code only when adsRemoved is false.
        if (!adsRemoved) {
            bannerView = new AdView(context);
            adRequest = new AdRequest.Builder().build();
        }
    }

    /**
     * Returns an adaptive banner size in density-independent pixels. For example, a container not
     * yet laid out on a 1080 px screen with density 2.75 gives 1080 / 2.75 = 392.7, truncated to
     * 392 dp.
     */
    private AdSize computeAdSize(FrameLayout adContainer) {

        // Throws ClassCastException if the manager was built with a non-Activity Context.
        Display display = ((Activity)context).getWindowManager()
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // A container that has not been laid out reports width 0, so the full screen width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * The inflated adView must contain every ad_* id; a missing view makes the visibility calls
     * below throw NullPointerException.
     */
    private void fillNativeAdView(NativeAd nativeAd, NativeAdView adView, FrameLayout nativeAdLayout) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Missing optional assets are hidden with INVISIBLE so the layout keeps its space; only
        // the icon uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered and filled, so the SDK tracks the views that
        // now hold content.
        adView.setNativeAd(nativeAd);

        // Clears earlier content so that a repeated load replaces the previous ad instead of
        // stacking a second one.
        nativeAdLayout.removeAllViews();

        // Place the ad view into the parent.
        nativeAdLayout.addView(adView);
    }


    /**
     * Like the other loaders, this one does nothing once ads are removed. The view is filled only when a
     * load succeeds, and load errors leave the container unchanged.
     */
    public void loadNativeAd(FrameLayout frameLayout, NativeAdView adView) {
        if (adsRemoved) return;

        // The ad unit id comes from a string resource, as with the banner and interstitial
        // loaders.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.native_ad));

        AdLoader adLoader = builder.forNativeAd(nativeAd -> {
            fillNativeAdView(nativeAd, adView, frameLayout);
        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build()).build();

            // Builds its own request because the adRequest field is null once ads are removed,
            // though this method returns before then anyway.
            adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, and a failed load
     * leaves it null.
     */
    public void loadInterstitial() {

        if (!adsRemoved) {

            InterstitialAd.load(context, context.getString(R.string.interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }


            });

        } else {
            // Drops any ad loaded earlier so startActivityWithAd cannot show it.
            interstitialAd = null;
        }
    }

    /**
     * Same as loadInterstitial but writes the static field shared by all instances.
     */
    public void loadSharedInterstitial() {

        if (!adsRemoved) {

            InterstitialAd.load(context, context.getString(R.string.interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdManager.sharedInterstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    AdManager.sharedInterstitialAd = ad;
                }


            });

        } else {
            AdManager.sharedInterstitialAd = null;
        }

    }

    /**
     * Adds the same bannerView on each call, and Android throws IllegalStateException when a view
     * that already has a parent is added again, so call it once per AdManager.
     */
    public void showBanner(FrameLayout adLayout) {

        if (!adsRemoved) {
            bannerView.setAdUnitId(context.getString(R.string.banner_ad));
            // Added before the size is computed; the container width may still be 0 then, so
            // computeAdSize falls back to the screen width.
            adLayout.addView(bannerView);


            // A new local request that hides the adRequest field of the same name.
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerView.setAdSize(computeAdSize(adLayout));
            bannerView.loadAd(adRequest);

        }

    }

    /**
     * Starts the intent exactly once on each path: right away with no ready ad or ads removed,
     * otherwise after the ad is dismissed or fails to show.
     */
    public void startActivityWithAd(Intent intent) {

        if (!adsRemoved) {
            if (interstitialAd != null) {
                interstitialAd.show((Activity) context);

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Clearing the field before starting means a second call cannot reuse an
                        // ad that has already been shown.
                        interstitialAd = null;
                        context.startActivity(intent);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        interstitialAd = null;
                        // The activity starts from a callback, not right after show()
                        // returns.
                        context.startActivity(intent);
                    }
                });
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Navigation to id happens in callback onAdImpression(), or when the ad fails to show. Callback onAdDismissedFullScreenContent() clears the shared ad and loads a
     * replacement.
     */
    public void navigateWithAd(View view, int id) {

        // Whatever the ad state, each branch ends in exactly one navigate call to id, from the nav
        // controller found through view.
        if (!adsRemoved) {
            if (sharedInterstitialAd != null) {

                sharedInterstitialAd.show((Activity) context);

                sharedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        AdManager.sharedInterstitialAd = null;
                        Navigation.findNavController(view).navigate(id);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AdManager.sharedInterstitialAd = null;
                        // Loads a replacement right away so the next navigation has a chance of an
                        // ad that is already ready.
                        loadSharedInterstitial();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        // Navigates while the ad is still on screen, so the destination is already
                        // showing when the user dismisses the ad.
                        Navigation.findNavController(view).navigate(id);
                    }
                });

            } else {
                Navigation.findNavController(view).navigate(id);
            }

        } else {
            Navigation.findNavController(view).navigate(id);
        }

    }

}
