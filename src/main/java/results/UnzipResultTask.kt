package results

import callbacks.TaskCallback
import extract.UnzipListener

/** Hands an extraction's result to its listener and callback; posted to the main thread. */
class UnzipResultTask(
    private val listener: UnzipListener,
    private val success: Boolean,
    private val callback: TaskCallback
) : Runnable {

    override fun run() {
        // The listener is told first, then the callback, both with the same result.
        listener.onUnzipComplete(success)
        callback.onTaskComplete(success)
    }
}
