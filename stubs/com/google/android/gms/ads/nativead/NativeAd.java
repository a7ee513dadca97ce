// Stand-in for Google Mobile Ads NativeAd (play-services-ads): a loaded ad with plain fixed texts.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Every getter gives a fixed value; the real NativeAd returns the served ad's assets.
 */
public class NativeAd {
    private final MediaContent mediaContent = new MediaContent() {};

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Sample ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(Color.LTGRAY));
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
