package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The watcher to monitor changes in the editor. This class works with the {@link EmojiCompat} and
 * process the input text and replace the emoji in it.
 */
final class EmojiEditTextWatcher implements TextWatcher {
    /**
     * skipDefaultCheck is fixed at construction; when true, only the enabled flag decides whether
     * text is processed.
     */
    private final boolean skipDefaultCheck;
    private final EditText editText;

    /**
     * callback attached to the EmojiCompat instance
     */
    private EmojiCompat.InitCallback callback;

    private boolean enabled;

    /**
     * Integer.MAX_VALUE leaves no cap on how many emoji one process call replaces.
     */
    private int maxEmojiCount = Integer.MAX_VALUE;

    private int replaceStrategy = EmojiCompat.REPLACE_STRATEGY_DEFAULT;

    /**
     * Creates an instance of {@link android.text.TextWatcher} that can work with editor. This class can be attached
     * to the editor using {@link EditText#addTextChangedListener(TextWatcher)}.
     *
     * @param editText            editText to work with
     * @param skipDefaultCheck true value indicates that default enabled/disabled check of
     *                            EmojiCompat can be ignored.
     * @see EmojiCompat#isConfigured()
     */
    EmojiEditTextWatcher(EditText editText, boolean skipDefaultCheck) {
        this.editText = editText;
        this.skipDefaultCheck = skipDefaultCheck;
        enabled = true;
    }

    /**
     * Created lazily, so a callback exists only once loading was needed, and then reused so
     * setEnabled hands the same instance to EmojiCompat.unregisterInitCallback().
     */
    private EmojiCompat.InitCallback getCallback() {
        if (callback == null) {
            callback = new WeakEditTextCallback(editText);
        }
        return callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Layout previews (isInEditMode) get no processing at all.
        if (editText.isInEditMode()) {
            return;
        }
        if (shouldSkip()) {
            return;
        }
        // A pure deletion leaves no new text to scan; equal or longer replacements still run.
        // before=3, count=1 returns here; before=1, count=2 goes on.
        if (before > count) {
            // characters deleted, nothing to process
            return;
        }
        // character added or replaced
        if (s instanceof Spannable) {
            // The value is matched against load-state constants: succeeded processes now, loading
            // or default registers a callback, failed or any other value leaves the text as typed.
            final int loadState = EmojiCompat.get().getLoadState();
            switch (loadState) {
                case EmojiCompat.LOAD_STATE_SUCCEEDED:
                    final Spannable spannable = (Spannable) s;
                    // Only the changed range is scanned: start=5, count=2 covers indices 5 up to
                    // 7, end exclusive.
                    final int end = start + count;
                    // replace emojis as much as allowed
                    EmojiCompat.get().process(spannable, start, end, maxEmojiCount,
                            replaceStrategy);
                    break;
                case EmojiCompat.LOAD_STATE_LOADING:
                case EmojiCompat.LOAD_STATE_DEFAULT:
                    // load emoji metadata, and update emoji spans once loaded
                    EmojiCompat.get().registerInitCallback(getCallback());
                    break;
                case EmojiCompat.LOAD_STATE_FAILED:
                default:
                    // do nothing
                    break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // do nothing
    }

    /**
     * Reprocesses the EditText using {@link EmojiCompat}.
     * <p/>
     * This method can be called when the EmojiCompat has become initialized after this listener
     * is attached to an EditText instance
     *
     * @param editText  editText
     * @param loadState load state reported by {@link EmojiCompat}
     */
    static void reprocessText(final EditText editText, final int loadState) {
        // Does nothing unless the state is succeeded and the view exists and is attached; a null
        // view arrives when the weak reference was cleared.
        if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED || editText == null
                || !editText.isAttachedToWindow()) {
            return;
        }
        final Editable editable = editText.getEditableText();
        // Selection is read before processing so the same positions can be reapplied after it.
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        // replace the emojis with EmojiCompat
        EmojiCompat.get().process(editable);
        // restore the selection after processing
        if (selectionStart >= 0 && selectionEnd >= 0) Selection.setSelection(editable, selectionStart, selectionEnd);
    }

    /**
     * set emojiCompat enabled/disabled.
     */
    public void setEnabled(boolean enabled) {
        // Acts only on a real change; the stored callback goes to unregisterInitCallback() before the flag flips, and
        // switching on reprocesses the whole text at once.
        if (this.enabled != enabled) {
            if (callback != null) {
                EmojiCompat.get().unregisterInitCallback(callback);
            }
            this.enabled = enabled;
            if (enabled) {
                reprocessText(editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    private boolean shouldSkip() {
        // Disabled always skips; when enabled, an unconfigured EmojiCompat also skips unless
        // skipDefaultCheck bypasses that check.
        return !enabled || (!skipDefaultCheck && !EmojiCompat.isConfigured());
    }

    private static class WeakEditTextCallback extends EmojiCompat.InitCallback {
        /**
         * Held weakly so a pending callback does not keep the EditText reachable; reprocessText
         * copes with the cleared, null case.
         */
        private final Reference<EditText> editTextRef;

        WeakEditTextCallback(final EditText editText) {
            editTextRef = new WeakReference<EditText>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            reprocessText(editTextRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
        }
    }
}
