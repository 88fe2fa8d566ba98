package push

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import app.sharedui.AppHelper
import com.bumptech.glide.request.target.CustomTarget
import notifications.AppNotification

/**
 * Posts a push notification once its image has loaded, with the image as its large icon; without
 * the image when it fails to load.
 */
class NotificationImageTarget(
    private val builder: NotificationCompat.Builder,
    helper: AppHelper,
    private val notification: AppNotification,
    private val manager: NotificationManager
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap) {
        builder.setLargeIcon(resource)
        // Posting under the push's id replaces an earlier notification posted under the same id.
        manager.notify(notification.id, builder.build())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed image still posts, only without the large icon.
        manager.notify(notification.id, builder.build())
    }
}
