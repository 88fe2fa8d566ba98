package com.appx.core.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.notification.MarketingNotificationManager
import com.appx.core.R
import com.appx.core.model.MarketingNotification
import com.appx.core.model.RandomNotificationModel
import com.google.common.io.NotificationChannels

/**
 * Target of the alarms MarketingNotificationManager sets. A marketing notification, as it is
 * stored now, is posted, counted and scheduled again, so it is shown until the frequency limit
 * removes it; one no longer stored is not. A random one is posted once.
 */
class MarketingNotificationReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val manager = MarketingNotificationManager(context)
        // Only the carried copy's id is used; the stored entry supplies everything else.
        val carried = intent.getSerializableExtra("notification") as MarketingNotification?
        // The entry as stored now: updatePrices may have changed or dropped it since the alarm was set.
        val notification = carried?.let { c -> manager.loadNotifications()?.firstOrNull { it.id == c.id } }
        // Null when no extra came or the entry is no longer stored, and then nothing is posted or
        // rescheduled.
        if (notification != null) {
            post(context, notification.id, notification.title, notification.price)
            notification.noOfNotifications = notification.noOfNotifications + 1
            notification.isNotified = false
            notification.notifyWhen = MarketingNotificationManager.getNextNotificationTime(0L)
            // Saved before scheduling, so the scheduler reads the new count and time.
            manager.saveNotification(notification)
            manager.scheduleMarketingNotifications()
        }
        // Checked separately, so one intent carrying both extras posts both notifications.
        val random = intent.getSerializableExtra("random_notification") as RandomNotificationModel?
        if (random != null) {
            post(context, random.id, random.title, null)
        }
    }

    private fun post(context: Context, id: String?, title: String?, price: String?) {
        // Price "499" gives the text "Now at 499"; a null or empty price, as random offers have,
        // gives no text.
        val notification = NotificationCompat.Builder(context, NotificationChannels.MARKETING_CHANNEL_ID)
            .setSmallIcon(R.drawable.noti_new_icon)
            .setContentTitle(title)
            .setContentText(if (price.isNullOrEmpty()) null else "Now at $price")
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id's hash is the notification id, so repeats of one offer replace each other; a null
        // id hashes to 0.
        manager.notify(id.hashCode(), notification)
    }
}
