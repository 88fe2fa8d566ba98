package app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.appx.core.firebase.MyFirebaseMessagingService
import com.appx.core.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app with Robolectric as its host (see README): the application from the manifest,
 * then the push message given as JSON in -Dpush, delivered to the messaging service. Prints each
 * notification posted. Its name keeps it out of plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Without -Dpush the run stops here instead of delivering an empty message.
        val json = System.getProperty("push") ?: error("give the push message's data as -Dpush='{...}'")
        val data: Map<String, String> = Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        // Each extra becomes one data entry; only string values, as Gson read them into the map.
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // The intent carries the MESSAGING_EVENT action, so the service reads its extras as a push
        // message.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification with an image is posted once the image has loaded (or failed to).
        val deadline = System.currentTimeMillis() + 10_000
        // Only a message with an image waits; one without it is checked at once.
        while (!data["imageUrl"].isNullOrBlank() && manager.activeNotifications.isEmpty() &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(50)
            // Runs the work queued on the main thread, which is where the image load delivers its
            // result.
            shadowOf(Looper.getMainLooper()).idle()
        }

        val posted = shadowOf(manager).allNotifications
        println("Notifications posted: ${posted.size}")
        for (notification in posted) {
            println("- title: ${notification.extras.getCharSequence(Notification.EXTRA_TITLE)}")
            println("  text: ${notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
            println("  channel: ${notification.channelId}")
            notification.actions?.forEach { println("  action: ${it.title}") }
            // Null when the notification has no content intent; the line then prints null.
            val opens = notification.contentIntent?.let { shadowOf(it).savedIntent }
            // Prints the screen's class when the intent names a component, otherwise its action
            // and data, as for a link.
            println("  opens: ${opens?.component?.className ?: opens?.let { "${it.action} ${it.data}" }}")
        }
        val saved = AppUtils.getPreferences(context).getString("NOTIFICATION_LIST", null)
        println("Saved notification list: $saved")
    }
}
