/*
 * Keeps a first-launch flag in the private "session" preferences; isFirstLaunch is true until
 * setFirstLaunch stores false, and apply writes the change asynchronously.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionStore {

    private final SharedPreferences preferences;

    public SessionStore(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public boolean isFirstLaunch() {
        return preferences.getBoolean("isFirstLaunch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean("isFirstLaunch", firstLaunch).apply();
    }
}
