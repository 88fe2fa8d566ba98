/*
 * Retries an archive extraction from a dialog button, with the same archive, target, listener and
 * callback as the first try.
 */
package extract

import android.content.Context
import android.content.DialogInterface
import app.notification.MarketingNotificationManager
import callbacks.TaskCallback
import java.io.File

/** The Retry button of the Not Enough Space dialog: tries the extraction again. */
class RetryUnzipClickListener(
    private val runner: MarketingNotificationManager,
    private val zipFile: File,
    private val targetDir: File,
    private val listener: UnzipListener,
    private val callback: TaskCallback,
    private val context: Context
) : DialogInterface.OnClickListener {

    /**
     * Which button was pressed is not checked; every click calls unzipAsync again with the values
     * given at construction.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        runner.unzipAsync(zipFile, targetDir, listener, callback, context)
    }
}
