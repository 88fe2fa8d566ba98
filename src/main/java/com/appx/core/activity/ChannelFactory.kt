package com.appx.core.activity

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Makes the "edu_app" channel that push notifications are posted on.
 */
object ChannelFactory {

    const val CHANNEL_ID = "edu_app"

    /**
     * A new channel on each call; it must be registered with NotificationManager before anything
     * posts to CHANNEL_ID.
     */
    @JvmStatic
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH)
}
