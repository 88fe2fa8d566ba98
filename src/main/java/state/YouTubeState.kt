package state

/** Whether the user's YouTube account is connected. */
object YouTubeState {
    @JvmField
    var connected = false
}
