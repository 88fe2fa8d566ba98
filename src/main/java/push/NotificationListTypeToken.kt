package push

import com.google.gson.reflect.TypeToken
import notifications.AppNotification

/** Gson type of the saved notification list. */
class NotificationListTypeToken : TypeToken<List<AppNotification>>()
