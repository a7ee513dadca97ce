package app.work.tracking;

import androidx.work.Logger;

public final class WorkConstraintsTags {

    /**
     * Use this tag when logging within tracking
     */
    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * TAG is built once at class load, so every caller shares the same prefixed tag.
     */
    public static String getTag() {
        return TAG;
    }
}
