/*
 * Checks how MarketingNotificationManager stores, schedules and posts marketing notifications,
 * using Robolectric's alarm and notification managers. Entries are kept as a list in shared
 * preferences and scheduled as exact alarms aimed at MarketingNotificationReceiver. Firing an
 * alarm posts the entry, then either reschedules it or removes it once its count reaches the
 * configured frequency. Remote configuration is written into preferences as JSON, and the cached
 * config is cleared so that each change is read again. Course lists refresh stored prices or drop
 * entries, and a random free course can be picked and scheduled on its own.
 */
package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.config.RemoteConfig
import com.appx.core.Appx
import com.appx.core.model.CourseModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PurchaseType
import com.appx.core.model.RandomNotificationModel
import com.appx.core.receiver.MarketingNotificationReceiver
import com.appx.core.utils.AppUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSystem
import java.util.Calendar

// Instrumented, this package reads Robolectric's frozen clock (ShadowSystem): a loop runs within one millisecond.
@Config(instrumentedPackages = ["app.notification"])
@RunWith(RobolectricTestRunner::class)
class MarketingNotificationManagerTest {

    private val ctx: Context = Appx.context!!
    private val prefs = AppUtils.getPreferences(ctx)
    private val mnm = MarketingNotificationManager(ctx)
    private val alarms = shadowOf(ctx.getSystemService(AlarmManager::class.java))
    private val nm = ctx.getSystemService(NotificationManager::class.java)!!
    private val posted = shadowOf(nm)

    @Before
    fun setUp() {
        // Clears any config cached by an earlier test, so defaults apply until config writes one.
        RemoteConfig.cachedConfig = null
        // Exact alarms are allowed by default; one test turns this off to show that scheduling
        // stops.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    private fun config(basic: String) {
        // commit writes synchronously, so the next read sees this JSON with the given fields in
        // its basic section.
        prefs.edit().putString("CONFIGURATION_MODEL", """{"configurationUpdated":"1","basic":{$basic}}""").commit()
        RemoteConfig.cachedConfig = null
    }

    /**
     * The trigger time is 1000 plus the count, so each expected alarm time follows from n: n=1
     * gives 1001.
     */
    private fun note(id: String, n: Int = 0, type: PurchaseType? = PurchaseType.Course, done: Boolean = false) =
        MarketingNotification(id, type, "T$id", price = "5", notifyWhen = 1000L + n, noOfNotifications = n, isNotified = done)

    private fun ids() = mnm.loadNotifications()?.map { it.id }

    /**
     * A null folder becomes JSON null rather than a quoted string.
     */
    private fun course(id: String, folder: String?, price: String = "9", paid: String = "1") = Gson().fromJson(
        """{"id":"$id","courseName":"C$id","courseThumbnail":"i$id","isPaid":"$paid","folderWiseCourse":${folder?.let { "\"$it\"" }},"price":"$price","mrp":"20"}""",
        CourseModel::class.java
    )

    private fun text(n: Notification, key: String) = n.extras.getCharSequence(key).toString()

    @Test
    fun savedNotificationsLoadBack() {
        mnm.saveNotification(note("a"))
        assertEquals("Ta", mnm.loadNotifications()!!.single().title)
    }

    @Test
    fun storageReplacesSameIdLastAndDropsTheKeyWhenEmpty() {
        // With nothing stored, the result is null, not an empty list.
        assertNull(mnm.loadNotifications())
        // Saving an existing id replaces it and moves it to the end: a, b, a(2) becomes b, a, with
        // a's newer count of 2.
        listOf(note("a"), note("b"), note("a", 2)).forEach(mnm::saveNotification)
        assertEquals(listOf("b", "a"), ids())
        assertEquals(2, mnm.loadNotifications()!![1].noOfNotifications)
        mnm.removeNotification("a")
        assertEquals(listOf("b"), ids())
        mnm.removeNotification("b")
        // Removing the last entry deletes the preference key itself.
        assertFalse(prefs.contains("MARKETING_NOTIFICATIONS"))
    }

    @Test
    fun schedulesAnAlarmForEachDueEntryAndRemovesThoseAtTheLimit() {
        config(""""MARKETING_NOTIFICATIONS":"1","MARKETING_NOTIFICATIONS_FREQUENCY":"3"""")
        // With frequency 3, a (count 0) and b (count 1) are due. c is already notified, so it gets
        // no alarm. d has reached 3 and is removed.
        listOf(note("a"), note("b", 1), note("c", 0, done = true), note("d", 3)).forEach(mnm::saveNotification)
        mnm.scheduleMarketingNotifications()
        val due = alarms.scheduledAlarms.map {
            val intent = shadowOf(it.operation).savedIntent
            assertEquals(MarketingNotificationReceiver::class.java.name, intent.component!!.className)
            (intent.getSerializableExtra("notification") as MarketingNotification).id to it.triggerAtTime
        }
        // Each alarm fires at its entry's notifyWhen.
        assertEquals(setOf("a" to 1000L, "b" to 1001L), due.toSet())
        assertEquals(listOf("a", "b", "c"), ids())
        // After scheduling, every remaining entry is marked notified, c included.
        assertTrue(mnm.loadNotifications()!!.all { it.isNotified })
    }

    @Test
    fun schedulesNothingWithoutTheMarketingFlagOrTheExactAlarmPermission() {
        mnm.saveNotification(note("a"))
        mnm.scheduleMarketingNotifications()
        config(""""MARKETING_NOTIFICATIONS":"0","MARKETING_NOTIFICATIONS_FREQUENCY":"3"""")
        mnm.scheduleMarketingNotifications()
        // Neither a missing configuration nor a flag of "0" schedules anything.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(mnm.loadNotifications()!!.single().isNotified)
        config(""""MARKETING_NOTIFICATIONS":"1","MARKETING_NOTIFICATIONS_FREQUENCY":"3"""")
        // Even with the flag on, lacking exact-alarm permission schedules nothing and leaves
        // isNotified false, so a later call still picks the entry up.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        mnm.scheduleMarketingNotifications()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(mnm.loadNotifications()!!.single().isNotified)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        mnm.scheduleMarketingNotifications()
        // Once allowed, the same entry is scheduled at its stored time.
        assertEquals(1000L, alarms.scheduledAlarms.single().triggerAtTime)
    }

    @Test
    fun theReceiverPostsAndReschedulesUntilTheLimit() {
        // Frequency 2 caps each entry at two posts, and a repost waits 5 minutes.
        config(""""MARKETING_NOTIFICATIONS":"1","MARKETING_NOTIFICATIONS_FREQUENCY":"2","MARKETING_NOTIFICATIONS_DELAY_IN_MINS":"5"""")
        listOf(note("a"), note("b")).forEach(mnm::saveNotification)
        mnm.scheduleMarketingNotifications()
        // Refreshed after scheduling: the alarms fire with the stored entries, not their scheduled copies.
        mnm.updatePrices(listOf(course("a", null, "7"), course("b", null, "0")))
        // The list is copied because firing alarms changes it.
        alarms.scheduledAlarms.toList().forEach(alarms::fireAlarm)
        shadowOf(Looper.getMainLooper()).idle()
        // Only a is posted: the price 0 given to b removed that entry. The text carries a's
        // refreshed price of 7.
        assertEquals("Now at 7", text(posted.allNotifications.single(), Notification.EXTRA_TEXT))
        // The repost is set 300 000 ms (5 minutes) after the frozen current time.
        assertEquals(ShadowSystem.currentTimeMillis() + 300_000, alarms.scheduledAlarms.single().triggerAtTime)
        val stored = mnm.loadNotifications()!!.single()
        // The stored count rose from 0 to 1.
        assertEquals(listOf("a", "7", 1), listOf(stored.id, stored.price, stored.noOfNotifications))
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        // The second firing brings the count to the limit of 2, so no alarm follows and the last
        // entry is removed.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertNull(mnm.loadNotifications())
    }

    @Test
    fun updatePricesRefreshesAMatchingCourse() {
        mnm.saveNotification(note("1"))
        mnm.updatePrices(listOf(course("1", null)))
        val n = mnm.loadNotifications()!!.single()
        // A matching course overwrites mrp, price, image and title.
        assertEquals(listOf("20", "9", "i1", "C1"), listOf(n.mrp, n.price, n.image, n.title))
    }

    @Test
    fun updatePricesMatchesByFolderFlagAndDropsPricesZeroOrMinusOne() {
        listOf(note("1"), note("2", type = PurchaseType.FolderCourse), note("3"), note("4", type = PurchaseType.FolderCourse),
            note("5"), note("6", type = PurchaseType.FolderCourse), note("7", type = null)).forEach(mnm::saveNotification)
        mnm.updatePrices(listOf(course("1", "0"), course("2", "1"), course("3", "1"), course("4", "0"),
            course("5", null, "0"), course("6", "1", "-1"), course("7", null)))
        // A Course entry matches a course with folder flag "0" (1), and a FolderCourse entry
        // matches flag "1" (2). Mismatched pairs (3, 4) and a null type (7) keep their titles.
        // Prices 0 (5) and -1 (6) remove the entry.
        assertEquals(listOf("C1", "C2", "T3", "T4", "T7"), mnm.loadNotifications()!!.map { it.title })
    }

    @Test
    fun schedulesARandomFreeCourse() {
        val courses = listOf(course("1", null), course("2", "1", paid = "0"))
        // Only unpaid courses qualify, so course 2 is picked. Its folder flag "1" yields
        // FolderCourse, with notifyWhen 0.
        val model = MarketingNotificationManager.pickRandomFreeCourse(courses)!!
        assertEquals(listOf("C2", "2", "i2", PurchaseType.FolderCourse, 0L),
            listOf(model.title, model.id, model.image, model.type, model.notifyWhen))
        // A folder flag of "0" yields Course.
        assertEquals(PurchaseType.Course, MarketingNotificationManager.pickRandomFreeCourse(listOf(course("3", "0", paid = "0")))!!.type)
        // With no unpaid course, the result is null.
        assertNull(MarketingNotificationManager.pickRandomFreeCourse(courses.take(1)))

        // The model is stored as JSON under RANDOM_NOTIFICATION, and an alarm is set at its time
        // of 5000.
        mnm.scheduleRandomNotification(RandomNotificationModel("R", "9", null, PurchaseType.Course, 5000L))
        assertEquals("9", Gson().fromJson(prefs.getString("RANDOM_NOTIFICATION", null), RandomNotificationModel::class.java).id)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(5000L, alarm.triggerAtTime)
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("R", text(posted.allNotifications.single(), Notification.EXTRA_TITLE))
    }

    @Test
    fun notificationTimes() {
        // Without configuration the gap is 18 000 000 ms: 1 000 000 + 18 000 000.
        assertEquals(19_000_000L, MarketingNotificationManager.getNextNotificationTime(1_000_000L))
        // A base of 0 counts from the current time instead.
        assertEquals(ShadowSystem.currentTimeMillis() + 18_000_000, MarketingNotificationManager.getNextNotificationTime(0L))
        config(""""MARKETING_NOTIFICATIONS_DELAY_IN_MINS":"5"""")
        // A configured 5 minutes gives 1000 + 300 000.
        assertEquals(301_000L, MarketingNotificationManager.getNextNotificationTime(1000L))

        // Today at h:m, with seconds and milliseconds zeroed, on the frozen clock.
        fun today(h: Int, m: Int) = Calendar.getInstance().apply {
            timeInMillis = ShadowSystem.currentTimeMillis(); set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // "0930" is read as hours then minutes, and an empty string falls back to 18:00.
        assertEquals(today(9, 30), MarketingNotificationManager.getNotificationTimeMillis("0930"))
        assertEquals(today(18, 0), MarketingNotificationManager.getNotificationTimeMillis(""))
    }

    @Test
    fun signupNotificationFollowsItsFlag() {
        // The stored name fills the welcome title.
        prefs.edit().putString("NAME", "Sam").commit()
        mnm.showSignupNotification()
        val n = posted.allNotifications.single()
        assertEquals("2", n.channelId)
        assertEquals("Welcome, Sam!", text(n, Notification.EXTRA_TITLE))
        assertEquals("Learners like ALEX RIVERA started their first course today. Start yours now.", text(n, Notification.EXTRA_TEXT))
        nm.cancelAll()
        // With no flag the notification posts; "0" suppresses it and "1" posts again.
        config(""""SIGNUP_NOTIFICATIONS":"0"""")
        mnm.showSignupNotification()
        assertTrue(posted.allNotifications.isEmpty())
        config(""""SIGNUP_NOTIFICATIONS":"1"""")
        mnm.showSignupNotification()
        assertEquals(1, posted.allNotifications.size)
    }
}
