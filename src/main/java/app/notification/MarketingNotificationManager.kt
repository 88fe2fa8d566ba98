/*
 * Stores, schedules and refreshes marketing notifications, and also acts as an unzip runner, a
 * pool of BitmapRegionDecoder objects, a Firebase listener for doubts, a Retrofit callback
 * forwarder and a card-view binding, depending on which constructor built it. Every role keeps its
 * state in the two untyped slots primary and secondary, and each method casts them to the types it
 * expects, so a method only works on an instance made for its role. The notification methods share
 * one JSON list in shared preferences, read by loadNotifications and rewritten as a whole by the
 * other methods. The decoder pool pairs a semaphore with a map of in-use flags, and every change
 * to that map is made while locked on the instance.
 */
package app.notification

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapRegionDecoder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.core.PriorityGoalRow
import androidx.constraintlayout.core.SolverVariable
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.config.RemoteConfig
import callbacks.TaskCallback
import com.appx.core.R
import com.appx.core.model.CourseModel
import com.appx.core.model.DoubtsModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PurchaseType
import com.appx.core.model.RandomNotificationModel
import com.appx.core.receiver.MarketingNotificationReceiver
import com.appx.core.utils.AppUtils
import com.appx.core.utils.LoginManager
import com.google.common.io.NotificationChannels
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import extract.RetryUnzipClickListener
import extract.UnzipListener
import extract.UnzipTask
import logging.Logger
import results.UnzipResultTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.DefaultCallAdapterFactory
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

class MarketingNotificationManager : ValueEventListener, ViewBinding, Callback<Any?> {

    /**
     * Selects the role this instance plays. Only the int constructor branches on it and only
     * toString reads it. The other methods do not check it and rely on the caller having used the
     * matching constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a Context, Semaphore, ExecutorService, Callback or any value passed to the general
     * constructor, such as the exam name String that onDataChange compares against. A wrong role
     * ends in a ClassCastException at the first cast.
     */
    @JvmField
    var primary: Any?

    @JvmField
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * For kind 6 the semaphore starts with zero permits, so acquireDecoder blocks until
     * releaseDecoder returns one. Fairness serves waiting threads in arrival order. Any other kind
     * gets a cached thread pool and a map from archive path to Future, which unzipAsync uses to
     * run extractions and block duplicates.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                primary = Semaphore(0, true)
                secondary = ConcurrentHashMap<BitmapRegionDecoder, Boolean>()
            }
            else -> {
                primary = Executors.newCachedThreadPool()
                secondary = ConcurrentHashMap<String, Future<*>>()
            }
        }
    }

    /**
     * Kind 4 is the notification store: the context is used for system services and intents, and
     * the preferences hold the JSON lists.
     */
    constructor(context: Context) {
        kind = 4
        primary = context
        secondary = AppUtils.getPreferences(context)
    }

    /**
     * Kind 8 leaves primary null, so toString on it takes the null branch and returns "[ ] null".
     */
    constructor(row: PriorityGoalRow) {
        kind = 8
        primary = null
        secondary = row
    }

    /**
     * Kind 7 wraps a Retrofit callback so that onResponse and onFailure reach it on the callback
     * executor of the given ExecutorCallbackCall.
     */
    constructor(executorCall: DefaultCallAdapterFactory.ExecutorCallbackCall<*>, callback: Callback<*>) {
        kind = 7
        secondary = executorCall
        primary = callback
    }

    /**
     * Shows nothing below API 26. The notification is shown when remote config has not been
     * fetched yet, or when its signup flag is "1", so an unfetched config counts as enabled.
     */
    fun showSignupNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (
                !RemoteConfig.isConfigurationUpdated() ||
                "1" == RemoteConfig.getConfiguration().basic.SIGNUP_NOTIFICATIONS
            ) {
                NotificationChannels.prepare()
                val channel = NotificationChannels.createSignupChannel()

                val context = primary as Context
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)

                // The notification is posted on channel id "2". From API 26 on, Android does not
                // display a notification whose channel id has not been registered.
                val builder = NotificationCompat.Builder(context, "2")
                    .setSmallIcon(R.drawable.ic_signup_notification)
                    .setContentTitle(AppUtils.getFormattedString(R.string.signup_notification_title, LoginManager.getInstance().getName()))
                    .setContentText(AppUtils.getFormattedString(R.string.signup_notification_text, "ALEX RIVERA"))

                // The id comes from the current time truncated to Int, so a later signup
                // notification normally gets a different id and does not replace an earlier one.
                manager.notify(System.currentTimeMillis().toInt(), builder.build())
            }
        }
    }

    /**
     * Drops any stored entry with the same id and appends the new one, so ids stay unique and the
     * newest entry is last. A missing or empty list starts a new one-element list. The whole list
     * is rewritten on each call.
     */
    fun saveNotification(response: MarketingNotification) {
        var notifications = loadNotifications()
        if (!AppUtils.isListEmpty(notifications)) {
            notifications =
                notifications!!.filter { it.id != response.id }
                    .toMutableList()
            notifications.add(response)
        } else {
            notifications = arrayListOf(response)
        }
        (secondary as SharedPreferences).edit()
            .putString(MARKETING_NOTIFICATIONS_KEY, Gson().toJson(notifications)).apply()
    }

    /**
     * Returns null when the key is absent, because Gson gives null for null input. The TypeToken
     * keeps the element type that erasure would lose. Each call builds new objects, so changes to
     * them last only if the list is written back.
     */
    fun loadNotifications(): MutableList<MarketingNotification>? {
        val json = (secondary as SharedPreferences).getString(MARKETING_NOTIFICATIONS_KEY, null)
        val listType: Type = object : TypeToken<List<MarketingNotification>>() {}.type
        return Gson().fromJson(json, listType)
    }

    /**
     * Does nothing when nothing is stored, and removes every entry with that id.
     */
    fun removeNotification(itemId: String) {
        val notifications = loadNotifications()
        if (!AppUtils.isListEmpty(notifications)) {
            notifications!!.removeIf { it.id == itemId }
            val prefs = secondary as SharedPreferences
            // The key is removed once the list becomes empty after removal; otherwise the
            // shortened list is stored.
            if (AppUtils.isListEmpty(notifications)) {
                prefs.edit().remove(MARKETING_NOTIFICATIONS_KEY).apply()
            } else {
                prefs.edit().putString(MARKETING_NOTIFICATIONS_KEY, Gson().toJson(notifications))
                    .apply()
            }

        }
    }

    /**
     * Needs a stored list, fetched remote config with the marketing flag "1", and API 26 or later.
     * Unlike the signup path, an unfetched config schedules nothing.
     */
    fun scheduleMarketingNotifications() {
        // Load the list of notifications from shared preferences
        val notifications = loadNotifications()
        if (!AppUtils.isListEmpty(notifications)) {
            if (RemoteConfig.isConfigurationUpdated() && "1" == RemoteConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ) {

                // Create the notification channel
                NotificationChannels.prepare()
                val channel = NotificationChannels.createMarketingChannel()

                val context = primary as Context
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)

                Logger.logCount()

                // The copy holds the same objects as notifications, so isNotified set during this
                // loop is included when notifications is saved below.
                val finalList = ArrayList(notifications)
                for (notification in finalList) {
                    // Skip notifications that are already scheduled or have reached the frequency limit
                    if (!notification.isNotified &&
                        notification.noOfNotifications != (if (RemoteConfig.isConfigurationUpdated())
                            RemoteConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS_FREQUENCY.toString() else "30").toInt()
                    ) {
                        // Create a new intent to schedule the notification
                        val intent = Intent(context, MarketingNotificationReceiver::class.java)
                        intent.putExtra(NOTIFICATION_KEY, notification)

                        // A request code per entry keeps each pending intent separate, so
                        // FLAG_UPDATE_CURRENT does not overwrite the one made for an earlier
                        // notification (a time-based code repeats within one millisecond).
                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            notification.id.hashCode(),
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // From Android 12 exact alarms need the permission; without it no
                                // alarm is set and the notification stays unscheduled for a later
                                // run.
                                if (alarmManager.canScheduleExactAlarms()) {
                                    alarmManager.setExactAndAllowWhileIdle(
                                        AlarmManager.RTC_WAKEUP,
                                        notification.notifyWhen,
                                        pendingIntent
                                    )
                                } else continue
                            } else {
                                alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    notification.notifyWhen,
                                    pendingIntent
                                )
                            }
                            // Set only after the alarm call returns. The skip without permission
                            // and the catch both bypass it, so those entries are tried again on
                            // the next run.
                            notification.isNotified = true
                            Logger.log()
                        } catch (e: Exception) {
                            // Skip this notification if it cannot be scheduled
                            continue
                        }
                    }
                }
                // Save the updated list of notifications to shared preferences

                (secondary as SharedPreferences).edit()
                    .putString(MARKETING_NOTIFICATIONS_KEY, Gson().toJson(notifications))
                    .apply()

                // Removes entries that were never scheduled and whose count already equals the
                // limit. removeNotification reloads from preferences, and apply updates the
                // in-memory preferences at once, so it sees the list saved just above.
                for (notification in finalList) {
                    if (!notification.isNotified && notification.noOfNotifications == (if (RemoteConfig.isConfigurationUpdated())
                            RemoteConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS_FREQUENCY.toString() else "30").toInt()
                    ) {
                        removeNotification(notification.id)
                    }
                }
            }
        }
    }

    /**
     * The model is saved before the version check, so it is stored even where no alarm is set.
     * Only one random notification is kept, and each call overwrites it.
     */
    fun scheduleRandomNotification(randomNotificationModel: RandomNotificationModel) {
        (secondary as SharedPreferences).edit()
            .putString(RANDOM_NOTIFICATION_KEY, Gson().toJson(randomNotificationModel))
            .apply()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channel
            NotificationChannels.prepare()
            val channel = NotificationChannels.createMarketingChannel()

            val context = primary as Context
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)


            val intent = Intent(context, MarketingNotificationReceiver::class.java)
            intent.putExtra("random_notification", randomNotificationModel)

            // The request code comes from the current time, not from the model, so it changes with
            // each call. The extra is stored under "random_notification" rather than
            // NOTIFICATION_KEY.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Without the exact-alarm permission on Android 12 and later no alarm is set, and
            // control still continues to Logger.log. Any exception from the alarm calls is
            // swallowed.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            randomNotificationModel.notifyWhen,
                            pendingIntent
                        )
                    }
                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        randomNotificationModel.notifyWhen,
                        pendingIntent
                    )
                }

                Logger.log()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Refreshes stored course entries from newCourses by id and drops any whose new price is "-1"
     * or "0". Entries with no match, and entries of other types, are kept unchanged. With nothing
     * stored it writes an empty JSON list rather than removing the key. Example: a stored Course
     * with id "12" against a course "12" priced "499" gets the new price, mrp, image and title;
     * priced "0", it is dropped.
     */
    fun updatePrices(newCourses: List<CourseModel>) {
        val notifications = loadNotifications()
        val removeNotifications = ArrayList<MarketingNotification>()
        val finalList = ArrayList<MarketingNotification>()
        if (!AppUtils.isListEmpty(notifications)) {

            for (notification in notifications!!) {
                if (notification.type == PurchaseType.Course) {
                    // A Course entry matches only a course whose folderWiseCourse is null or "0",
                    // and the first such course wins.
                    val course = newCourses.firstOrNull {
                        (it.id == notification.id)
                                && (it.folderWiseCourse == null || it.folderWiseCourse == "0")
                    }
                    // When no course matched, course is null and neither comparison is true, so
                    // the entry is kept.
                    if (course?.price == "-1") removeNotifications.add(notification)
                    else if (course?.price.equals("0")) removeNotifications.add(notification)

                    course?.let {
                        notification.mrp = course.mrp
                        notification.price = course.price
                        notification.image = course.courseThumbnail
                        notification.title = course.courseName
                    }
                } else if (notification.type == PurchaseType.FolderCourse) {
                    // A FolderCourse entry matches only a course whose folderWiseCourse is "1".
                    val course =
                        newCourses.firstOrNull { (it.id == notification.id) && it.folderWiseCourse == "1" }

                    if (course?.price == "-1") removeNotifications.add(notification)
                    else if (course?.price.equals("0")) removeNotifications.add(notification)

                    course?.let {
                        notification.mrp = course.mrp
                        notification.price = course.price
                        notification.image = course.courseThumbnail
                        notification.title = course.courseName
                    }
                }
                finalList.add(notification)
            }
            if (!AppUtils.isListEmpty(removeNotifications)) {
                // Removes the same objects that were added to removeNotifications from finalList
                // above.
                finalList.removeAll(removeNotifications)
            }
        }
        (secondary as SharedPreferences).edit()
            .putString(MARKETING_NOTIFICATIONS_KEY, Gson().toJson(finalList)).apply()
    }

    /**
     * Keeps the children whose examName equals the String in primary and whose approvalFlag is 0,
     * then reverses them so that the last matching child of the snapshot comes first. A child with
     * a null value fails the !! check.
     */
    override fun onDataChange(s: DataSnapshot) {
        val doubtsModelList = ArrayList<DoubtsModel>()
        for (d in s.children) {
            val doubtsModel = d.getValue(
                DoubtsModel::class.java
            )!!

            // The exam name String has to come in through the three-argument constructor.
            if ((primary as String) == doubtsModel.examName && doubtsModel.approvalFlag == 0) {
                doubtsModelList.add(doubtsModel)
            }
        }
        // Reverses in place before publishing, so observers only ever receive the reversed order.
        Collections.reverse(doubtsModelList)
        (secondary as MutableLiveData<List<DoubtsModel>?>).value = doubtsModelList
    }

    /**
     * Publishes null so observers can tell a cancelled read from an empty result.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        (secondary as MutableLiveData<List<DoubtsModel>?>).value = null
    }

    /**
     * Passes the wrapping call in secondary to the callback, not the call argument, so the
     * callback sees the call object it was given. The executor decides the thread.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        val executor = (secondary as DefaultCallAdapterFactory.ExecutorCallbackCall<*>).callbackExecutor
        val callback = primary as Callback<Any?>
        executor.execute {
            callback.onFailure(secondary as Call<Any?>, e)
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor = (secondary as DefaultCallAdapterFactory.ExecutorCallbackCall<*>).callbackExecutor
        val callback = primary as Callback<Any?>
        executor.execute {
            callback.onResponse(secondary as Call<Any?>, response)
        }
    }

    /**
     * Takes a permit outside the lock, then under the lock marks the first free decoder as in use
     * and returns it. It returns null if a permit is granted while no entry is free.
     */
    fun acquireDecoder(): BitmapRegionDecoder? {
        (primary as Semaphore).acquireUninterruptibly()
        synchronized(this) {
            return (secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).entries
                .firstOrNull { !it.value }?.apply { setValue(true) }?.key
        }
    }

    /**
     * Must run on a thread with a Looper, since it shows a Toast and a dialog. When space is
     * short, the Retry button gets this manager and the same arguments.
     */
    fun unzipAsync(zipFile: File, targetDir: File, listener: UnzipListener, callback: TaskCallback, context: Context) {
        if (!hasEnoughSpace(zipFile, targetDir)) {
            Toast.makeText(context, "No Enough space for downloading", Toast.LENGTH_SHORT).show()
            AlertDialog.Builder(context).setTitle("Not Enough Space")
                .setMessage("You do not have enough space to unzip the file. Please free up some space and try again.")
                .setPositiveButton("Retry", RetryUnzipClickListener(this, zipFile, targetDir, listener, callback, context))
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
            return
        }
        val absolutePath = zipFile.absolutePath
        // A second call for the same path returns at once while a Future is stored under that
        // path.
        val runningTasks = secondary as ConcurrentHashMap<String, Future<*>>
        // Only one extraction per archive at a time
        if (runningTasks[absolutePath] != null) {
            return
        }
        val task = UnzipTask(this, zipFile, targetDir, context, absolutePath, listener, callback)
        // The Future is stored under the absolute path. That path is also passed to UnzipTask.
        runningTasks[absolutePath] = (primary as ExecutorService).submit(task)
    }

    override fun toString(): String {
        when (kind) {
            8 -> {
                // Prints each goal strength up to MAX_STRENGTH, then the variable itself. A null
                // variable gives "[ ] null".
                val variable = primary as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until SolverVariable.MAX_STRENGTH) {
                        s = s + variable.goalStrengthVector[i] + " "
                    }
                }
                return s + "] " + variable
            }
            else -> return super.toString()
        }
    }

    companion object {
        private const val MARKETING_NOTIFICATIONS_KEY = "MARKETING_NOTIFICATIONS"
        private const val RANDOM_NOTIFICATION_KEY = "RANDOM_NOTIFICATION"
        private const val NOTIFICATION_KEY = "notification"

        @JvmStatic
        fun recycleAll(pool: MarketingNotificationManager) {
            // Each pass acquires a decoder before recycling it, so this waits for every in-use
            // decoder to be released. The wait is outside the lock, which releaseDecoder needs to
            // return the permit.
            while (!(pool.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).isEmpty()) {
                // The !! throws if a permit is granted while no decoder is marked free.
                val decoder = pool.acquireDecoder()
                synchronized(pool) {
                    decoder!!.recycle()
                    (pool.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).remove(decoder)
                }
            }
        }

        /**
         * Finds the decoder by identity. A permit is returned only when the decoder was marked in
         * use, so a double release or an unknown decoder adds no permit. The release happens
         * outside the lock.
         */
        @JvmStatic
        fun releaseDecoder(pool: MarketingNotificationManager, decoder: BitmapRegionDecoder?) {
            var wasInUse = false
            synchronized(pool) {
                (pool.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).entries
                    .firstOrNull { it.key === decoder }?.let { entry ->
                        if (entry.value) {
                            wasInUse = true
                            entry.setValue(false)
                        }
                    }
            }
            if (wasInUse) (pool.primary as Semaphore).release()
        }

        /**
         * Reads the decoder map under the same lock that the other pool operations use.
         */
        @JvmStatic
        fun isPoolEmpty(pool: MarketingNotificationManager): Boolean =
            synchronized(pool) { (pool.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).isEmpty() }

        /**
         * The root must contain a child with id card_text. If it is missing, this throws with the
         * resource name. The result has kind 0, with the CardView in primary and the TextView in
         * secondary.
         */
        @JvmStatic
        fun bind(view: View): MarketingNotificationManager {
            val textView = ViewLookupHolder.find(view)
            if (textView == null) {
                val resourceName = view.resources.getResourceName(R.id.card_text)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return MarketingNotificationManager(0, view as CardView, textView)
        }

        @JvmStatic
        fun getNotificationTimeMillis(notificationTime: String): Long {
            // Locale.US keeps the digits of the date string ASCII, so parsing gets back the same
            // date.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            val instance = Calendar.getInstance()
            instance.timeInMillis = System.currentTimeMillis()
            val now = format.format(instance.time)
            val today = now.split(" ")[0]
            if (!AppUtils.isEmpty(notificationTime)) {
                // notificationTime is given as HHmm
                val hours = notificationTime.substring(0, 2)
                val minutes = notificationTime.substring(2)
                val date = format.parse("$today $hours:$minutes") as Date
                return date.time
            }
            val date = format.parse("$today 18:00") as Date
            return date.time
        }

        @JvmStatic
        fun getNextNotificationTime(time: Long): Long {
            // The delay is in minutes: 300 without config, five hours, so a time of 1,000,000
            // gives 19,000,000 ms.
            val defaultDelay = 300L
            // A zero time means counting from now
            val start = if (time == 0L) System.currentTimeMillis() else time
            // The configured value is read as minutes and converted, just like the default.
            val delayMillis = TimeUnit.MINUTES.toMillis(
                if (RemoteConfig.isConfigurationUpdated())
                    RemoteConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS.toLong() else defaultDelay
            )
            return delayMillis + start
        }

        @JvmStatic
        fun pickRandomFreeCourse(courses: List<CourseModel>): RandomNotificationModel? {
            // Only courses whose isPaid is "0" qualify, and each has the same chance of being
            // picked. An empty result returns null.
            val list = courses.filter { it.isPaid == "0" }
            if (!AppUtils.isListEmpty(list)) {
                val model = list[Random().nextInt(list.size)]
                val type = if (model.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course
                // The model is created with notifyWhen set to 0.
                return RandomNotificationModel(model.courseName, model.id, model.courseThumbnail, type, 0L)
            }
            return null
        }

        /**
         * Posts the Toast to the main looper, so it can be called from a worker thread.
         */
        @JvmStatic
        fun reportError(context: Context, e: IOException) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun hasEnoughSpace(zipFile: File, targetDir: File): Boolean {
            // Creates the target directory as a side effect. It returns false if the directory
            // cannot be created.
            if (targetDir.exists() || targetDir.mkdirs()) {
                val fs = StatFs(targetDir.path)
                val blockSize = fs.blockSizeLong
                // Require twice the archive size to be free
                if (fs.availableBlocksLong * blockSize > zipFile.length() * 2L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun postResult(listener: UnzipListener, success: Boolean, callback: TaskCallback) {
            // Delivers the result on the main thread through UnzipResultTask.
            Handler(Looper.getMainLooper()).post(UnzipResultTask(listener, success, callback))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun unzip(zipFile: File, targetDir: File, context: Context) {
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                throw IOException("Failed to create target directory")
            }
            val length = zipFile.length()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            val availMem = info.availMem
            // Pick the buffer size from the heap limit, archive size and free memory
            val bufferSize = if (Runtime.getRuntime().maxMemory() < 134217728L) {
                16384
            } else if (length <= 104857600L) {
                if (availMem < 52428800L) {
                    32768
                } else if (availMem < 209715200L) {
                    49152
                } else {
                    65536
                }
            } else {
                65536
            }
            val buffer = ByteArray(bufferSize)
            val targetPath = targetDir.canonicalPath
            // The trailing separator keeps a sibling such as "/data/out2" from passing as inside
            // "/data/out".
            val targetPrefix = if (targetPath.endsWith(File.separator)) targetPath else targetPath + File.separator
            FileInputStream(zipFile).use { input ->
                ZipInputStream(input).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        val file = File(targetDir, entry.name)
                        val filePath = file.canonicalPath
                        // An entry whose canonical path falls outside the target throws and ends
                        // the whole extraction.
                        if (filePath != targetPath && !filePath.startsWith(targetPrefix)) {
                            throw IOException("Entry is outside of the target directory: " + entry.name)
                        }
                        // Already extracted files are kept, except playlists
                        if (file.exists() && file.length() > 0L && !entry.name.contains("m3u8")) {
                            // Any non-empty existing file is kept, so a rerun resumes without
                            // rewriting it. Only entries with "m3u8" in their name are always
                            // rewritten.
                            zip.closeEntry()
                            continue
                        }
                        if (entry.isDirectory) {
                            if (!file.mkdirs()) {
                                reportError(context, IOException("Failed to create directory: " + file.absolutePath))
                                // A failed entry is reported and skipped. The next call to
                                // nextEntry closes the current entry.
                                continue
                            }
                        } else {
                            val parentFile = file.parentFile
                            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                                reportError(
                                    context,
                                    IOException("Failed to create directory: " + parentFile.absolutePath)
                                )
                                continue
                            }
                            // Checks free space for each entry. ZipEntry reports a size of -1 when
                            // the size is unknown, and such an entry passes this check.
                            val fs = StatFs(targetDir.path)
                            val blockSize = fs.blockSizeLong
                            if (fs.availableBlocksLong * blockSize < entry.size) {
                                reportError(context, IOException("Not enough space to extract: " + entry.name))
                                continue
                            }
                            // FileOutputStream truncates an existing file. The copy stops when
                            // read returns -1 at the end of the entry.
                            FileOutputStream(file).use { output ->
                                while (true) {
                                    val read = zip.read(buffer)
                                    if (read <= 0) {
                                        break
                                    }
                                    output.write(buffer, 0, read)
                                }
                            }
                        }
                        zip.closeEntry()
                    }
                }
            }
        }
    }

    private object ViewLookupHolder {
        fun find(view: View): TextView? =
            ViewBindings.findChildViewById(view, R.id.card_text)
    }
}
