/*
 * Drives MyFirebaseMessagingService with a MESSAGING_EVENT intent carrying id, heading, message
 * and ongoing extras. It checks that the push is stored first in NOTIFICATION_LIST with a numeric
 * id and that a notification is posted under id 7. Its first action's intent, handed to
 * DismissNotificationReceiver, must clear it.
 */
package com.appx.core.firebase

import android.app.NotificationManager
import android.content.Intent
import com.appx.core.receiver.DismissNotificationReceiver
import com.appx.core.utils.AppUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun aPushIsSavedPostedAndDismissed() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        mapOf("id" to "7", "heading" to "New", "message" to "Algebra", "ongoing" to "true")
            .forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        val saved = AppUtils.getPreferences(app).getString("NOTIFICATION_LIST", null)!!
        assertTrue(saved, saved.startsWith("""[{"id":7,"heading":"New","message":"Algebra""""))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = nm.getNotification(7)
        // savedIntent recovers the Intent inside the action's PendingIntent, so the receiver gets
        // what a tap would send.
        DismissNotificationReceiver().onReceive(app, shadowOf(posted.actions[0].actionIntent).savedIntent)
        assertEquals(0, nm.size())
    }
}
