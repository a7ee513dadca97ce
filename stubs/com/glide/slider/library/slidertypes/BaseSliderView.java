// Stand-in for GlideSlider's BaseSliderView (com.github.firdausmaulan:GlideSlider): shows a drawable resource or a local image file; fetches nothing.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public abstract class BaseSliderView {
    private final Context context;
    private String url;
    private int res;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView image(int res) {
        this.res = res;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public abstract View getView();

    /**
     * A web URL stays blank here, where the library fetches it with Glide.
     */
    protected void bindEventAndShow(View v, ImageView targetImageView) {
        if (res != 0) targetImageView.setImageResource(res);
        else if (url != null && new File(url).isFile()) targetImageView.setImageBitmap(BitmapFactory.decodeFile(url));
    }
}
