// Stand-in for an obfuscated channel helper that the app calls around creating its channel on
// API 26+: n() has nothing left to prepare; q() lets the channel show the unread count as a badge.
package com.google.common.io;

import android.app.NotificationChannel;

public final class a_2 {
    private a_2() {
    }

    public static void n() {
    }

    public static void q(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
