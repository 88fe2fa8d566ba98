package extract

/** Told on the main thread whether an archive was extracted. */
interface UnzipListener {
    /**
     * Called before TaskCallback.onTaskComplete, with the same result.
     */
    fun onUnzipComplete(success: Boolean)
}
