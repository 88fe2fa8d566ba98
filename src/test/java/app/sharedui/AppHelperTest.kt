/*
 * Exercises AppHelper under Robolectric across several unrelated jobs: reading two views out of
 * inflated layouts, binding the Custom Tabs service and opening sessions through a recording fake
 * service, formatting selectors and finding unescaped separators, parsing function-like
 * descriptions into a name, source and argument array, and keeping Firebase topic subscriptions in
 * step with records in the app's preferences. The topic tests share one preferences object, the
 * FirebaseMessaging topic set and a single helper. The topic set is emptied before every test so
 * subscriptions do not carry over from one test to the next.
 */
package app.sharedui

import android.app.PendingIntent
import android.content.*
import android.os.*
import android.view.*
import android.support.customtabs.ICustomTabsService
import android.widget.LinearLayout
import androidx.browser.customtabs.*
import com.appx.core.R
import com.github.islamkhsh.CardSliderIndicator
import com.appx.core.model.CourseModel
import com.appx.core.utils.AppUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    /**
     * Casts target and holder to View and takes their ids, so each binding is checked as the pair
     * [target id, holder id].
     */
    private fun ids(h: AppHelper) = listOf(h.target, h.holder).map { (it as View).id }

    @Test
    fun bindingsHoldTheirViews() {
        assertEquals(listOf(R.id.tab, R.id.view_pager), ids(AppHelper.inflate(inflater)))
        assertEquals(listOf(R.id.indicator, R.id.pager), ids(AppHelper.bind(inflater.inflate(R.layout.card_slider, null))))
        // The text_item binding's target is expected to have no id at all (View.NO_ID), while its
        // holder is the view with id textView.
        assertEquals(listOf(View.NO_ID, R.id.textView), ids(AppHelper.bindWithText(inflater.inflate(R.layout.text_item, null))))
    }

    @Test
    fun aMissingViewThrowsNamingItsResource() {
        // The root holds only the indicator, so bind finds that view and then fails on the absent
        // pager; the message names the resource in full package:type/entry form.
        val root = LinearLayout(app).apply { addView(CardSliderIndicator(app).apply { id = R.id.indicator }) }
        val e = assertThrows(NullPointerException::class.java) { AppHelper.bind(root) }
        assertEquals("Missing required view with ID: com.appx.core:id/pager", e.message)
    }

    /**
     * Callbacks do nothing; the test only inspects what binding stores on the connection.
     */
    private class Conn : CustomTabsServiceConnection() {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    @Test
    fun bindsCustomTabsWithTheAppContext() {
        val conn = Conn()
        val action = AppHelper.ACTION_CUSTOM_TABS_CONNECTION
        // The helper is handed a ContextWrapper, yet the next check expects the application itself
        // on the connection, so the wrapper must be resolved to its application context.
        assertTrue(AppHelper.bindCustomTabsService(ContextWrapper(app), "com.android.chrome", conn))
        assertSame(app, conn.applicationContext)
        assertSame(conn, shadowOf(app).boundServiceConnections.single())
        // The bind intent is read back through nextStartedService to check its action and target
        // package.
        val bound = shadowOf(app).nextStartedService
        assertEquals(listOf(action, "com.android.chrome"), listOf(bound.action, bound.`package`))
        // With no package the intent stays implicit, which the platform refuses.
        val e = assertThrows(IllegalArgumentException::class.java) { AppHelper.bindCustomTabsService(app, "", Conn()) }
        // The message ends with the intent's own string, which shows only the action, so an empty
        // package name is not set on the intent at all.
        assertTrue(e.message!!.endsWith("{ act=$action }"))
    }

    // A null reply throws RemoteException.
    private class Service(val reply: Boolean?) : ICustomTabsService {
        /**
         * Arguments of every call in order, so a test can check which service methods the helper
         * used and with what.
         */
        val calls = ArrayList<Any?>()
        /**
         * The arguments are appended before the reply is chosen, so a call that then throws is
         * still recorded.
         */
        private fun answer(vararg call: Any?) = calls.addAll(call).let { reply ?: throw RemoteException() }
        override fun warmup() = answer("warmup")
        /**
         * Only the session id extra is kept from the bundle, which lets a test check that the
         * PendingIntent reached the service.
         */
        override fun newSessionWithExtras(callback: q.e_2, extras: Bundle) = answer("extras", extras.get("android.support.customtabs.extra.SESSION_ID"))
        override fun newSession(callback: q.e_2) = answer("plain", callback)
    }

    private val tabs = ComponentName("com.android.chrome", "Tabs")
    /**
     * An immutable PendingIntent used as a session id; the tests only compare it by identity.
     */
    private val id = PendingIntent.getActivity(app, 1, Intent(), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun sessionsComeFromTheService() {
        val service = Service(true)
        val helper = AppHelper(service, tabs, null)
        // isSessionReady goes through warmup, the first entry later expected in calls.
        assertTrue(helper.isSessionReady())
        val callback = CustomTabsCallback()
        val s = helper.newSession(callback, null)!!
        // With a null id the session keeps the service and component and has no id, and its
        // callback wraps the CustomTabsCallback passed in.
        assertEquals(listOf(service, tabs, null, callback), listOf(s.service, s.componentName, s.sessionId, s.callback.callback))
        assertSame(id, helper.newSession(callback, id)!!.sessionId)
        // Trace: warmup from isSessionReady, then newSession with the wrapping callback for the
        // call without an id, then newSessionWithExtras carrying the PendingIntent for the call
        // with one.
        assertEquals(listOf("warmup", "plain", s.callback, "extras", id), service.calls)
    }

    @Test
    fun aRefusingOrFailingServiceGivesNoSession() {
        // A false reply yields no session; a null reply makes each call throw RemoteException,
        // which the helper turns into false and null rather than letting it escape.
        assertNull(AppHelper(Service(false), tabs, null).newSession(CustomTabsCallback(), null))
        val failing = AppHelper(Service(null), tabs, null)
        assertFalse(failing.isSessionReady())
        assertNull(failing.newSession(CustomTabsCallback(), null))
    }

    @Test
    fun selectorAndEscapeExamples() {
        val keys = listOf("~a", "\$a", "^a", ".a", "+a", "a", "", null)
        // Worked cases: a leading ~ or $ is kept inside {$…} ("~a" becomes "{$~a}"), ^ is turned
        // into a dot like an existing dot ("^a" and ".a" both become "{$.a}"), + gives {+…}, and a
        // plain key or null passes through unchanged.
        assertEquals(listOf("{\$~a}", "{\$\$a}", "{\$.a}", "{\$.a}", "{+a}", "a", "", null), keys.map { AppHelper.formatSelector(j4.b_2(), it) })
        val found = listOf(0 to "a\\,b,c", 0 to "a\\\\,b", 2 to "a\\,b", 0 to "a\\,b", 0 to "ab")
        // Without Kotlin escapes the inputs are a\,b,c, a\\,b, a\,b and ab: the first comma is
        // escaped so the search finds 4; a doubled backslash escapes itself so the comma at 3
        // counts; starting at 2 finds the comma at 2 because the backslash before the start is not
        // consulted; the rest give -1.
        assertEquals(listOf(4, 3, 2, -1, -1), found.map { (i, s) -> AppHelper.indexOfUnescaped(i, ",", s) })
    }

    /**
     * Gives [name, source, arguments], where arguments is the holder array as a list, or null when
     * no argument list was parsed.
     */
    private fun parse(d: String) = AppHelper(d).run { listOf(target, source, (holder as Array<*>?)?.toList()) }

    @Test
    fun descriptionParserForms() {
        // Basic forms: a call keeps its parenthesised text as source and splits it, a name
        // followed by /…/ keeps that slash part as its only argument, and a bare name or an
        // unclosed parenthesis gives no source and no arguments.
        mapOf(
            "f(a,b)" to listOf("f", "a,b", listOf("a", "b")),
            "name/x/" to listOf("name", "/x/", listOf("/x/")),
            "plain" to listOf("plain", null, null),
            "f(" to listOf("f", null, null),
            "f(/x/)" to listOf("f", "/x/", listOf("/x/")),
        ).forEach { (d, want) -> assertEquals(want, parse(d)) }
        // Sixteen numbered arguments, used to probe the cap on how many items are kept.
        val n = (1..16).map { "$it" }
        // Splitting rules shown here: quotes are stripped and protect commas, text after a closing
        // quote up to the next comma is dropped, leading spaces stay, slashes protect commas and
        // keep trailing flags, an m before a slash part is dropped, an escaped comma stays
        // escaped, and )or( inserts a |or| marker. At most 15 items survive: 16 plain arguments
        // are cut to 15, 13 plus the marker and c make exactly 15, and 14 plus the or group would
        // pass 15, so that whole group is dropped.
        mapOf(
            "f(\"x\",\"y\",\"z\")" to listOf("x", "y"),
            "f(a, \"b,c\" z, d)" to listOf("a", "b,c", " d"),
            "f(a, \"b,c\")" to listOf("a", "b,c"),
            "f(a,/b,c/)" to listOf("a", "/b,c/"),
            "f(a\\,b,c)" to listOf("a\\,b", "c"),
            "f(/a,b/i,c)" to listOf("/a,b/i", "c"),
            "f(m/a,b/,c)" to listOf("/a,b/", "c"),
            "f(a,b)or(c))" to listOf("a", "b", "|or|", "c"),
            "f(${n.joinToString(",")})" to n.take(15),
            "f(${n.take(15).joinToString(",")})" to n.take(15),
            "f(${n.take(13).joinToString(",")})or(c))" to n.take(13) + listOf("|or|", "c"),
            "f(${n.take(14).joinToString(",")})or(c))" to n.take(14),
        ).forEach { (d, want) -> assertEquals(d, want, parse(d)[2]) }
    }

    private val prefs = AppUtils.getPreferences(app)
    private val topics = FirebaseMessaging.getInstance().topics
    private val helper = AppHelper(app)

    @Before
    fun clear() = topics.clear()

    private fun course(slug: String, id: Int) =
        Gson().fromJson("""{"courseSlug":"$slug","id":"$id"}""", CourseModel::class.java)

    /**
     * Topic names are the course slug under a fixed com.edu.app- prefix.
     */
    private fun t(vararg s: String) = s.map { "com.edu.app-$it" }

    @Test
    fun syncKeepsTheTopicsOfTheCurrentCourses() {
        // Each course gives two topics, its slug and slug-room_id, so math with id 7 yields math
        // and math-room_7.
        helper.syncCourseSubscriptions("K", listOf(course("math", 7), course("mathematics", 8)))
        assertEquals(t("math", "math-room_7", "mathematics", "mathematics-room_8").toSet(), topics)
        // Dropping "math" drops "mathematics" too (substring), then subscribes it again.
        helper.syncCourseSubscriptions("K", listOf(course("mathematics", 8)))
        val left = t("mathematics", "mathematics-room_8")
        assertEquals(left.toSet(), topics)
        // Both record lists end up equal to the live topics after the resync.
        assertEquals(listOf(left, left), listOf(helper.getFirebaseSlugs(), helper.getSubscribedSlugs()))
        helper.syncCourseSubscriptions("K", emptyList())
        assertTrue(topics.isEmpty())
        // An empty course list unsubscribes everything and stores an empty JSON array under the
        // key passed in.
        assertEquals("[]", prefs.getString("K", null))
    }

    @Test
    fun theRecordsDecideWhatIsUnsubscribed() {
        // Subscribed directly, so the helper has no record of it.
        topics.add("other")
        // The slug with a space is recorded but never becomes a topic, while the other three are
        // subscribed.
        helper.subscribeTopics("k", arrayListOf("a", "bad topic", "g1", "g2"))
        assertEquals(setOf("other", "a", "g1", "g2"), topics)
        assertEquals(listOf("a", "bad topic", "g1", "g2"), helper.getSubscribedSlugs())
        // other is not among the helper's records, so only a is removed.
        helper.unsubscribeTopics(listOf("a", "other"))
        assertEquals(setOf("other", "g1", "g2"), topics)
        prefs.edit().putString("COURSE_GROUP_CHAT", """["g1"]""").apply()
        // Only g1, the slug listed under COURSE_GROUP_CHAT, is dropped from the topics and from
        // the Firebase record, and that preference is left in place.
        helper.unsubscribeGroupChat()
        assertEquals(listOf(setOf("other", "g2"), listOf("bad topic", "g2")), listOf(topics, helper.getFirebaseSlugs()))
        assertNotNull(prefs.getString("COURSE_GROUP_CHAT", null))
        // Removes every recorded topic and both records but leaves the unrecorded other.
        helper.unsubscribeAllTopics()
        assertEquals(setOf("other"), topics)
        assertNull(prefs.getString("FIREBASE_SLUGS", null))
        assertTrue(helper.getSubscribedSlugs().isEmpty())
    }

    @Test
    fun nonPaidItemsUseOneTopicPerCourseType() {
        // COURSE and TEST_SERIES map to np-course-all and np-test-series-all; OTHER subscribes
        // nothing.
        listOf("COURSE", "TEST_SERIES", "OTHER").forEach(helper::subscribeNonPaidItem)
        assertEquals(t("np-course-all", "np-test-series-all").toSet(), topics)
        listOf("COURSE", "OTHER").forEach(helper::unsubscribeNonPaidItem)
        assertEquals(t("np-test-series-all").toSet(), topics)
    }

    @Test
    fun namePlaceholderTakesTheSavedName() {
        // With no saved NAME the placeholder becomes empty; once NAME is set, every occurrence is
        // replaced, and null input gives null.
        assertEquals("Hi !", helper.replaceNamePlaceholder("Hi {name}!"))
        prefs.edit().putString("NAME", "Ann").apply()
        assertEquals("Hi Ann, Ann", helper.replaceNamePlaceholder("Hi {name}, {name}"))
        assertNull(helper.replaceNamePlaceholder(null))
    }
}
