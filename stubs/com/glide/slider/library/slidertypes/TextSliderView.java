// Stand-in for GlideSlider's TextSliderView (com.github.firdausmaulan:GlideSlider): an image page.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class TextSliderView extends BaseSliderView {
    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // No description text is shown, unlike the library's text slide.
        ImageView v = new ImageView(getContext());
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bindEventAndShow(v, v);
        return v;
    }
}
