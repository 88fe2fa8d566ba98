package callbacks

/** Told on the main thread when a background task ends. */
interface TaskCallback {
    /**
     * Called after UnzipListener.onUnzipComplete, with the same result.
     */
    fun onTaskComplete(success: Boolean)
}
