package notifications

/**
 * A push notification as it arrives in the message data and as the notification list saves it.
 */
data class AppNotification(
    var id: Int = 0,
    var heading: String? = null,
    var message: String? = null,
    var itemType: String? = null,
    var itemId: String? = null,
    var url: String? = null,
    var title: String? = null,
    var tileType: String? = null,
    var courseId: String? = null,
    var isFolder: String? = null,
    var roomId: String? = null,
    var ytFlag: String? = null,
    var datetime: String? = null,
    var doubt: String? = null,
    var exam_id: String? = null,
    var doubtId: String? = null,
    var imageUrl: String? = null,
    var phone: String? = null,
    var category: String? = null,
    var ongoing: Boolean = false,
    var showAction: Boolean = false,
    var timestamp: Long = 0L
)
