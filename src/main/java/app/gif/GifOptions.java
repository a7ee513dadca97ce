package app.gif;

import load.DecodeFormat;
import load.Option;

public final class GifOptions {

    /**
     * Format used when decoding GIF frames.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.create(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.DEFAULT);

    /**
     * When {@code true}, GIF animation is disabled. Defaults to {@code false}.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.create(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
