/*
 * Reads and writes the signed-in user's fields in the app's shared preferences through one shared
 * instance. Each getter opens the preferences again through Appx.context, so it sees the latest
 * saved value but needs Appx.onCreate to have run first.
 */
package com.appx.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.Appx;

/**
 * The signed-in user, kept in the app's preferences.
 */
public final class LoginManager {

    private static final String NAME = "NAME";
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";
    private static final String YOUTUBE_TOKEN = "YOUTUBE_TOKEN";
    private static final String REDIRECT_DISABLED = "REDIRECT_DISABLED";

    /**
     * Created when the class loads, so every caller shares this one instance.
     */
    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return Appx.context;
    }

    private SharedPreferences getPreferences() {
        return AppUtils.getPreferences(getContext());
    }

    public String getName() {
        return getPreferences().getString(NAME, null);
    }

    public String getUserId() {
        return getPreferences().getString(USER_ID, null);
    }

    public String getUserName() {
        return getPreferences().getString(USER_NAME, null);
    }

    // When set, notifications open the splash screen instead of their item.
    public boolean isRedirectDisabled() {
        return getPreferences().getBoolean(REDIRECT_DISABLED, false);
    }

    public void setYoutubeToken(String token) {
        getPreferences().edit().putString(YOUTUBE_TOKEN, token).apply();
    }

    /**
     * Removes the user's name, ids and YouTube token in a single edit; the redirect flag is not
     * removed, so it is still set after a logout.
     */
    public void logout() {
        getPreferences().edit().remove(NAME).remove(USER_ID).remove(USER_NAME).remove(YOUTUBE_TOKEN).apply();
    }
}
