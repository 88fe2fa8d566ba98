package extract

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.notification.MarketingNotificationManager
import callbacks.TaskCallback
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

/**
 * One extraction of [zipFile] on the unzip runner's pool. When it ends the archive is free for a
 * later unzipAsync, and the result goes to the listener and callback on the main thread.
 */
class UnzipTask(
    private val runner: MarketingNotificationManager,
    private val zipFile: File,
    private val targetDir: File,
    private val context: Context,
    private val absolutePath: String,
    private val listener: UnzipListener,
    private val callback: TaskCallback
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Only an IOException turns into a false result; any other exception leaves run before the
        // record is dropped or a result is posted.
        val success = try {
            MarketingNotificationManager.unzip(zipFile, targetDir, context)
            true
        } catch (e: IOException) {
            MarketingNotificationManager.reportError(context, e)
            false
        }
        // unzipAsync records this task on the main thread after starting it, so the record is
        // dropped there too, never before it is made.
        Handler(Looper.getMainLooper()).post {
            (runner.secondary as ConcurrentHashMap<String, Future<*>>).remove(absolutePath)
        }
        // The removal is queued first, so a result posted to the main thread runs after the
        // archive is free again.
        MarketingNotificationManager.postResult(listener, success, callback)
    }
}
