/*
 * Drives AppHelper, built around the messaging service, login manager and preferences, to post
 * AppNotification objects, then reads back what Robolectric's notification manager holds. Each
 * notification's type code selects the screen its content intent opens and the extras it carries.
 * Configuration and preference flags redirect some types. The tests also cover the unread count,
 * action buttons, blank fields, images loaded off the main thread, and how addNotification saves
 * its lists to preferences.
 */
package app.sharedui

import android.app.*
import android.app.Notification.*
import android.content.*
import android.os.Looper
import android.preference.PreferenceManager
import app.config.RemoteConfig
import com.appx.core.activity.*
import com.appx.core.firebase.MyFirebaseMessagingService
import com.appx.core.receiver.DismissNotificationReceiver
import com.appx.core.utils.*
import com.google.gson.Gson
import notifications.AppNotification
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import push.NotificationListTypeToken
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class AppHelperNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppUtils.getPreferences(app)
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val nm = shadowOf(manager)
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val helper = AppHelper(service, LoginManager.getInstance(), prefs)
    /**
     * Each built notification takes the next id, so posts never replace one another.
     */
    private var next = 1
    private val U = "https://x.example"
    private val yes = "is_notification" to true
    private val I = "id" to "5"
    /**
     * The unread count lives in default shared preferences, not in prefs.
     */
    private val unread get() = PreferenceManager.getDefaultSharedPreferences(app).getInt("unreadNotification", 0)

    @Before
    fun clear() {
        RemoteConfig.cachedConfig = null
    }

    /**
     * The heading carries HTML bold, which the posted title must not show.
     */
    private fun n(type: String, itemId: String = "5", url: String = U) = AppNotification(
        next++, "New <b>course</b>", "Algebra", type, itemId, url, "T", "StoreActivity", "c1", "1", "r1", "y")

    /**
     * Posts, then returns whatever the manager holds under that id.
     */
    private fun show(n: AppNotification) = helper.showNotification(n).let { nm.getNotification(n.id) }

    private fun opens(n: AppNotification) = shadowOf(show(n).contentIntent).savedIntent

    private fun at(type: String, cls: KClass<*>, vararg extras: Pair<String, Any>) = assertOpens(opens(n(type)), cls, *extras)

    /**
     * The whole extras map is compared, so any unexpected extra fails. A null class expects no
     * component.
     */
    private fun assertOpens(i: Intent, cls: KClass<*>?, vararg extras: Pair<String, Any>) {
        assertEquals(cls?.java?.name, i.component?.className)
        assertEquals(extras.toMap(), i.extras?.run { keySet().associateWith { get(it) } } ?: emptyMap<String, Any>())
    }

    private fun configure(json: String) {
        // Commits synchronously and drops the cached config, so the next read sees this JSON.
        prefs.edit().putString("CONFIGURATION_MODEL", """{"configurationUpdated":"1",$json}""").commit()
        RemoteConfig.cachedConfig = null
    }

    @Test
    fun postsTheMessageOpeningItsItem() {
        val posted = show(n("1"))
        // The markup is stripped from the title.
        assertEquals("[New course, Algebra]", "${listOf(EXTRA_TITLE, EXTRA_TEXT).map(posted.extras::getCharSequence)}")
        assertEquals("edu_app", posted.channelId)
        assertNotNull(manager.getNotificationChannel("edu_app"))
        // The unread count rose to 1, and the notification's number shows it.
        assertEquals(listOf(1, 1), listOf(unread, posted.number))
        // Auto-cancel is set and ongoing is not.
        assertEquals(FLAG_AUTO_CANCEL, posted.flags and (FLAG_AUTO_CANCEL or FLAG_ONGOING_EVENT))
        assertNull(posted.actions)
        assertOpens(shadowOf(posted.contentIntent).savedIntent, SliderCourseActivity::class, "type" to "1", I, "url" to U, yes)
    }

    @Test
    fun eachItemTypeOpensItsScreen() {
        // Type 0 opens NotificationActivity only for item id "0". Any other id, including empty,
        // opens SplashActivity with no extras in a new, cleared task.
        assertOpens(opens(n("0", "0")), NotificationActivity::class, "type" to "0", "id" to "0", yes)
        val splash = opens(n("0"))
        assertOpens(splash, SplashActivity::class)
        assertOpens(opens(n("0", "")), SplashActivity::class)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.flags)
        at("2", SliderTestSeriesActivity::class, "type" to "2", I, yes)
        at("3", YoutubePlayer2Activity::class, "title" to "T", "url" to U, yes, "is_slider" to true)
        at("7", FolderNewCourseDetailActivity::class, "type" to "7", I, yes)
        at("8", StoreActivity::class)
        at("10", TimeTableVideoActivity::class, yes)
        at("11", StoreActivity::class, yes, I)
        at("12", PDFNotesDynamicActivity::class, yes)
        at("13", DoubtActivity::class, yes, "courseId" to "c1", "isFolder" to true)
        at("15", AdminUserChatActivity::class, yes)
        at("16", FolderCourseChatActivity::class, "roomId" to "r1", "courseId" to "c1", "isFolder" to true)
        at("17", TestSubjectiveActivity::class, yes, I)
        at("18", FeedActivity::class, yes, I)
        // Type 25 opens TestPassActivity and sets TEST_PASS_FLOW_ON.
        at("25", TestPassActivity::class, "title" to "TestPass")
        assertTrue(prefs.getBoolean("TEST_PASS_FLOW_ON", false))
        at("26", EBookActivity::class, "title" to "EBook")
        at("28", VideoRedirectActivity::class, yes, "itemId" to "5", "courseId" to "c1", "isFolderwise" to "1", "ytFlag" to "y")
        at("29", LiveTestTileActivity::class)
        at("30", DoubtCommentActivity::class, yes)
        // Type 30 saves the selected doubt as JSON that starts with its course id.
        assertTrue(prefs.getString("SELECTED_DOUBT", "")!!.startsWith("""{"courseId":"c1""""))
        prefs.edit().putBoolean("TEST_SERIES_MODE", true).commit()
        // With TEST_SERIES_MODE set, type 25 opens TestSeriesActivity instead.
        at("25", TestSeriesActivity::class)
        configure(""""course":{"COURSE_EXPLORE":"1"}""")
        // COURSE_EXPLORE changes the screen opened for type 7.
        at("7", FolderCourseExploreActivity::class, "type" to "7", I, yes)
        prefs.edit().putBoolean("REDIRECT_DISABLED", true).commit()
        // REDIRECT_DISABLED sends even type 1 to SplashActivity.
        at("1", SplashActivity::class)
    }

    private fun assertViews(i: Intent, url: String) = assertEquals(listOf(Intent.ACTION_VIEW, url), listOf(i.action, i.dataString))

    @Test
    fun webLinksOpenByDeepLinkExternallyOrInApp() {
        val deep = "market://details?id=x"
        // With no launchable activity for the deep link, it opens in WebViewActivity. Once the
        // package manager has one, the link is opened directly as a VIEW intent.
        assertOpens(opens(n("4", url = deep)), WebViewActivity::class, "url" to deep, yes)
        val store = ComponentName("com.android.vending", "Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertViews(opens(n("4", url = deep)), deep)
        // An ordinary web URL opens in-app by default.
        at("4", WebViewActivity::class, "url" to U, yes)
        configure(""""basic":{"OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL":"1"}""")
        // The external flag turns it into a VIEW intent, while a blank URL falls back to
        // SplashActivity.
        assertViews(opens(n("4")), U)
        assertOpens(opens(n("4", url = " ")), SplashActivity::class)
    }

    @Test
    fun ongoingDismissContentAndCallActions() {
        // Ongoing, showAction and a phone number together yield three actions in this order.
        val n = n("11").apply { ongoing = true; showAction = true; phone = "123"; timestamp = 5000L }
        val posted = show(n)
        assertEquals(listOf("Dismiss", "Buy Now", "Call"), posted.actions.map { it.title.toString() })
        assertEquals(FLAG_ONGOING_EVENT, posted.flags and FLAG_ONGOING_EVENT)
        assertEquals(5000L, posted.`when`)
        val (dismiss, buy, call) = posted.actions.map { it.actionIntent }
        assertTrue(shadowOf(dismiss).isBroadcast)
        assertOpens(shadowOf(dismiss).savedIntent, DismissNotificationReceiver::class, "id" to n.id)
        // Buy Now reuses the content intent.
        assertSame(posted.contentIntent, buy)
        shadowOf(call).savedIntent.run { assertEquals(listOf(Intent.ACTION_DIAL, "tel:123"), listOf(action, dataString)) }
    }

    @Test
    fun blankMessagePostsNothingButCounts() {
        helper.showNotification(n("1").apply { message = " " })
        helper.showNotification(n("1").apply { id = 0 })
        helper.showNotification(n("1").apply { heading = " " })
        // The three calls leave two notifications posted and the unread count at one.
        assertEquals(listOf(1, 2), listOf(unread, nm.size()))
    }

    @Test
    fun anImagePostsOnceTheBitmapLoaded() {
        val png = File.createTempFile("img", ".png")
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png)
        helper.showNotification(n("1").apply { imageUrl = png.toURI().toString() })
        // Nothing is posted until the image has loaded.
        assertEquals(0, nm.size())
        // Polls up to 500 times, 20 ms apart, idling the main looper until the post arrives.
        for (i in 1..500) if (nm.size() == 0) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, nm.size())
        assertNotNull(nm.allNotifications[0].getLargeIcon())
    }

    @Test
    fun addNotificationKeepsBroadcastsOnce() {
        val list = ArrayList<AppNotification>()
        val broadcast = n("1").apply { category = "BROADCAST" }
        val other = n("2")
        listOf(broadcast, broadcast, other).forEach { helper.addNotification(it, list) }
        // Reads a saved list back from preferences through the type token.
        fun saved(key: String) = Gson().fromJson<List<AppNotification>>(prefs.getString(key, null), NotificationListTypeToken().type)
        assertEquals(listOf(broadcast, broadcast, other), saved("NOTIFICATION_LIST"))
        // A broadcast is appended to the main list every time but kept only once in the broadcast
        // list.
        assertEquals(listOf(broadcast), saved("BROADCAST_NOTIFICATION_LIST"))
    }
}
