package com.appx.core.firebase

import app.sharedui.AppHelper
import com.appx.core.utils.AppUtils
import com.appx.core.utils.LoginManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import notifications.AppNotification
import push.NotificationListTypeToken

/**
 * The push entry point: each message is saved to the notification list and shown.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val gson = Gson()
        // The data keys are AppNotification's field names; Gson reads numbers and flags from
        // their string values.
        val notification = gson.fromJson(gson.toJson(message.data), AppNotification::class.java)
        // NOTIFICATION_LIST lives in the app's own preferences file, the one AppHelper is given
        // too.
        val preferences = AppUtils.getPreferences(this)
        val helper = AppHelper(this, LoginManager.getInstance(), preferences)
        // With nothing saved the string is null, and Gson then returns null, so a new empty list
        // is used.
        val saved = gson.fromJson<MutableList<AppNotification>>(
            preferences.getString("NOTIFICATION_LIST", null), NotificationListTypeToken().type
        )
        // The notification is saved before it is shown, so the list has it even if showing fails.
        helper.addNotification(notification, saved ?: ArrayList())
        helper.showNotification(notification)
    }
}
