package com.appx.core.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The Dismiss action of an ongoing notification: cancels the notification whose id the "id" extra
 * carries.
 */
class DismissNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An intent without the id extra cancels notification 0.
        manager.cancel(intent.getIntExtra("id", 0))
    }
}
