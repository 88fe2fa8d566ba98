package com.appx.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.appx.core.Appx;

import java.util.Collection;

/**
 * Static helpers shared by the app: its preferences, text and list checks, and its strings.
 */
public final class AppUtils {

    private static final String PREFERENCES_NAME = "edu_app";

    private AppUtils() {
    }

    // The app's own preferences, the same file AppHelper opens as "edu_app".
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isEmpty(String text) {
        // Unlike isBlank, a string of spaces is not empty here.
        return text == null || text.isEmpty();
    }

    // Null, empty or only whitespace.
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    // A link with a scheme of its own, such as market://, that another app opens directly.
    public static boolean isDeepLink(String url) {
        if (isBlank(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https");
    }

    public static String getString(int resId) {
        // Appx.context must be set, so these fail before Application.onCreate has run.
        return Appx.context.getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return Appx.context.getString(resId, formatArgs);
    }

    // Whether the app runs as a test series app, set in its preferences.
    public static boolean isTestSeriesMode() {
        // Read on every call; false when the key was never set.
        return getPreferences(Appx.context).getBoolean("TEST_SERIES_MODE", false);
    }
}
