/*
 * Applies a bitmap transformation to an animated GIF by transforming its first frame and giving
 * the transformation to the drawable for later frames. The incoming resource is changed in place
 * and returned as is. Equality, hash code and disk-cache key all delegate to the wrapped
 * transformation, so two wrappers around equal bitmap transformations are interchangeable for
 * caching.
 */
package app.gif;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Transformation;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
    private final Transformation<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(Transformation<Bitmap> bitmapTransformation) {
        // A null transformation fails here, so transform never has to check for it.
        this.bitmapTransformation = Preconditions.checkNotNull(bitmapTransformation);
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> current, int outWidth, int outHeight) {
        GifDrawable gifDrawable = current.get();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap first = gifDrawable.getFirstFrame();
        Resource<Bitmap> firstResource = new BitmapResource(first, pool);
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, firstResource, outWidth, outHeight);
        // A transformation may return its input unchanged; recycling in that case would free the
        // bitmap about to be used. Otherwise the temporary resource around the first frame goes
        // back to the pool.
        if (!firstResource.equals(transformed)) {
            firstResource.recycle();
        }
        Bitmap transformedBitmap = transformed.get();
        // The transformed bitmap becomes the drawable's first frame, and the transformation is
        // kept so the drawable applies it to every later frame.
        gifDrawable.setFrameTransformation(bitmapTransformation, transformedBitmap);
        return current;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
