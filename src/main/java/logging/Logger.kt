package logging

import android.util.Log

/** The scheduling log; the calls carry no message of their own. */
object Logger {
    private const val TAG = "MarketingNotifications"

    @JvmStatic
    fun log() {
        // Logged at verbose level, so it is shown only where that level is enabled.
        Log.v(TAG, "notification scheduled")
    }

    @JvmStatic
    fun logCount() {
        Log.v(TAG, "scheduling notifications")
    }
}
