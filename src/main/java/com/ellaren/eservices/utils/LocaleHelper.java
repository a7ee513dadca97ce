package com.ellaren.eservices.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Helper class for managing application locale settings.
 */
public class LocaleHelper {

    /**
     * Saves the selected language to shared preferences.
     * @param context The application context.
     * @param lang The language code to save.
     */
    private static void saveLanguage(Context context, String lang) {
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Locale.Helper.Selected.Language", lang);
        // apply() writes asynchronously, so the value may not be on disk yet when this returns.
        editor.apply();
    }

    /**
     * Sets the application locale based on the given language code.
     * Supports region-specific locales for specific languages.
     * @param context The application context.
     * @param lang The language code to set.
     * @return The updated context with the new locale.
     */
    public static Context setLocale(Context context, String lang) {
        // Saved before applying, so the choice persists even if the caller discards the returned
        // context.
        saveLanguage(context, lang);

        // For API levels 23 and below, set locale with region
        if (Build.VERSION.SDK_INT <=  Build.VERSION_CODES.M) {
            // The split is at API 23 (M). Version 23 and below get a region, and newer versions
            // get the bare language.
            return applyLocaleWithRegion(context, lang);
        }
        else {
            // For higher API levels, directly set the language
            return applyLocale(context, lang);
        }
    }

    /**
     * Applies locale with region based on the given language.
     * Specifically supports "ur" for Pakistan and "en" for US.
     * @param context The application context.
     * @param lang The language code to set.
     * @return The updated context with the new locale.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context applyLocaleWithRegion(Context context, String lang) {
        String country = "";
        if (lang.equals("en")) {
            country = "US";
        } else if (lang.equals("ur")) {
            // Any other code gets an empty country. For example, "ar" yields Locale("ar", "").
            country = "PK";
        }
        Locale locale = new Locale(lang, country);
        // Changes the process-wide default locale, which affects formatting everywhere, not just
        // this context.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        // This mutates the resources' own Configuration object in place, whereas applyLocale works
        // on a copy.
        configuration.setLocale(locale);
        // The new locale applies only to resources read through the returned context, so callers
        // must use it.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Applies the locale with only the language code.
     * Used for API levels above 23.
     * @param context The application context.
     * @param lang The language code to set.
     * @return The updated context with the new locale.
     */
    private static Context applyLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copied so the original context's configuration is left unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
