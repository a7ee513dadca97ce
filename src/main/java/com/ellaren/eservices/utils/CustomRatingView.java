/*
 * Builds five outline-star TextViews in a centred row when inflated; a tap on any star fills it
 * and every star before it, then reports the new rating. The rating lives only in the stars' text,
 * with no stored value, and a listener set later hears only later taps.
 */
package com.ellaren.eservices.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars; tapping star n sets the rating to n and tells the listener.
 */
public class CustomRatingView extends LinearLayout {

    public interface OnStarChangeListener {
        void onStarChanged(CustomRatingView ratingView, float value);
    }

    private OnStarChangeListener listener;

    public CustomRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        for (int i = 1; i <= 5; i++) {
            // Each loop pass needs its own effectively final copy for the click lambda to capture.
            final int value = i;
            TextView star = new TextView(context);
            star.setText("\u2606");
            star.setTextSize(32f);
            star.setTextColor(Color.rgb(255, 160, 0));
            star.setPadding(8, 0, 8, 0);
            star.setOnClickListener(v -> setRating(value));
            addView(star);
        }
    }

    private void setRating(int value) {
        // The star at index i is filled when i < value; for value 3, indices 0 to 2 fill and
        // indices 3 and 4 go back to outline.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < value ? "\u2605" : "\u2606");
        }
        // With no listener set, the stars still update and only the report is skipped.
        if (listener != null) {
            listener.onStarChanged(this, value);
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }
}
