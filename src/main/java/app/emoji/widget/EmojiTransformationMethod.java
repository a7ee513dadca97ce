/*
 * Wraps another TransformationMethod so text shown in a TextView also gets emoji replaced: the
 * wrapped step runs first and EmojiCompat then processes its result, while focus changes go
 * straight to the wrapped method. With no wrapped method only the emoji step applies.
 */
package app.emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * An {@link android.text.method.TransformationMethod} implementation that adds emoji support to a {@link android.widget.TextView}.
 *
 */
class EmojiTransformationMethod implements TransformationMethod {
    private final TransformationMethod wrapped;

    EmojiTransformationMethod(final TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text comes back untouched, skipping both the wrapped method and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }

        // the wrapped transformation method may be null
        if (wrapped != null) {
            charSequence = wrapped.getTransformation(charSequence, view);
        }
        // Emoji processing waits until EmojiCompat has loaded; before that, or on a null result,
        // the text passes through as the wrapped method left it.
        if (charSequence != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(charSequence);
        }

        return charSequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }

    /**
     * Returns the wrapped {@link TransformationMethod}.
     */
    public TransformationMethod getWrapped() {
        return wrapped;
    }
}
