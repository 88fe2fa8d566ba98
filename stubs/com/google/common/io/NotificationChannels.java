// Stand-in for an obfuscated helper that makes the signup ("2") and marketing ("1") notification
// channels; it only shares Guava's package name.
package com.google.common.io;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static final String MARKETING_CHANNEL_ID = "1";
    public static final String SIGNUP_CHANNEL_ID = "2";

    private NotificationChannels() {
    }

    public static void prepare() {
    }

    public static NotificationChannel createSignupChannel() {
        return new NotificationChannel(SIGNUP_CHANNEL_ID, "Signup", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createMarketingChannel() {
        return new NotificationChannel(MARKETING_CHANNEL_ID, "Offers", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
