/*
 * Bundles many unrelated helpers behind three untyped slots, source, target and holder, whose
 * contents depend on which constructor built the instance: view bindings, Custom Tabs binding and
 * sessions, a parser for "name(args)" descriptions, a Glide image reader and drawable transcoder,
 * an object pool, WorkManager constraint tracking, a Retrofit callback, a weak download-listener
 * map, Firebase topic bookkeeping, notification building and ConstraintLayout measuring. Each
 * method casts the slots back to what its matching constructor stored, so calling it on an
 * instance built another way fails with a cast or null error. Topic and notification methods share
 * lists kept as Gson JSON in SharedPreferences. The tracker and listener methods lock on one slot
 * before touching the others.
 */
package app.sharedui

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.preference.PreferenceManager
import android.text.Html
import android.text.TextUtils
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import android.support.customtabs.ICustomTabsService

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder.Api21Impl
import androidx.core.content.ContextCompat
import androidx.core.util.Pools
import androidx.dynamicanimation.animation.AnimationHandler
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.Trackers

import com.appx.core.R
import com.appx.core.activity.AdminUserChatActivity
import com.appx.core.activity.ChannelFactory
import com.appx.core.activity.DoubtActivity
import com.appx.core.activity.DoubtCommentActivity
import com.appx.core.activity.EBookActivity
import com.appx.core.activity.FeedActivity
import com.appx.core.activity.FolderCourseChatActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.LiveTestTileActivity
import com.appx.core.activity.NotificationActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.SliderTestSeriesActivity
import com.appx.core.activity.SplashActivity
import com.appx.core.activity.StoreActivity
import com.appx.core.activity.TestPassActivity
import com.appx.core.activity.TestSeriesActivity
import com.appx.core.activity.TestSubjectiveActivity
import com.appx.core.activity.TimeTableVideoActivity
import com.appx.core.activity.VideoRedirectActivity
import com.appx.core.activity.WebViewActivity
import com.appx.core.activity.YoutubePlayer2Activity
import com.appx.core.firebase.MyFirebaseMessagingService
import com.appx.core.fragment.DownloadSource
import com.appx.core.fragment.YouTubeFragment
import com.appx.core.model.CourseModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.StatusResponseModel
import com.appx.core.model.TileType
import com.appx.core.receiver.DismissNotificationReceiver
import com.appx.core.utils.AppUtils
import com.appx.core.utils.LoginManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.ImageReader
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.pool.FactoryPools
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import app.config.RemoteConfig
import config.SlugListTypeToken
import config.TypeTokenHolder

import notifications.AppNotification

import push.NotificationImageTarget
import push.NotificationListTypeToken

import state.YouTubeState

import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The four interfaces are unrelated; an instance only works for the interface whose constructor
 * filled the slots, and the casts are unchecked, so a mismatch surfaces as ClassCastException at
 * the first cast.
 */
@Suppress("UNCHECKED_CAST")
class AppHelper : ImageReader, ResourceTranscoder<Drawable, ByteArray>, Pools.Pool<Any>, Callback<StatusResponseModel> {
    companion object {
        /**
         * Static and nullable; nothing in this class assigns it, so readers must handle null.
         */
        @JvmField
        var instance: AppHelper? = null

        /**
         * Stores the ConstraintLayout root as source, the TabLayout as target and the ViewPager as
         * holder through the three-argument constructor.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AppHelper {
            // Inflated with a null parent and attachToRoot false, so the root is returned detached
            // and the caller must add it to a container itself.
            val rootView = inflater.inflate(R.layout.custom_tab_item, null, false)
            // A missing child view throws NullPointerException naming the resource ID, so a layout
            // edit that drops "tab" or "view_pager" fails here rather than at first use.
            val tab = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tab)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                    R.id.tab)}")
            val viewPager = ViewBindings.findChildViewById<ViewPager>(rootView, R.id.view_pager)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                    R.id.view_pager)}")
            return AppHelper(rootView as ConstraintLayout, tab, viewPager)
        }

        /**
         * Binds an existing view: the LinearLayout root goes to source, the card indicator to
         * target and the card pager to holder; the root cast throws if the layout's root is
         * another type.
         */
        @JvmStatic
        fun bind(rootView: View): AppHelper {
            val indicator = ViewBindings.findChildViewById<CardSliderIndicator>(rootView, R.id.indicator)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                    R.id.indicator)}")
            val pager = ViewBindings.findChildViewById<CardSliderViewPager>(rootView, R.id.pager)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                    R.id.pager)}")
            return AppHelper(rootView as LinearLayout, indicator, pager)
        }

        @JvmStatic
        fun bindWithText(rootView: View): AppHelper {
            val layout = rootView as LinearLayout
            val textView = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                    R.id.textView)}")
            // The same LinearLayout fills both source and target, and the TextView goes to holder.
            return AppHelper(layout, layout, textView)
        }

        const val ACTION_CUSTOM_TABS_CONNECTION:String = "android.support.customtabs.action.CustomTabsService"

        /**
         * Returns the result of bindService, so false means no matching Custom Tabs service was
         * found or binding was refused.
         */
        @JvmStatic
        fun bindCustomTabsService(context: Context, packageName: String?, connection: CustomTabsServiceConnection): Boolean {
            // The connection keeps the application context, not the caller's, so the binding does
            // not hold onto an Activity.
            connection.applicationContext = context.applicationContext
            val intent = Intent(ACTION_CUSTOM_TABS_CONNECTION)
            // With a null or empty package the intent stays implicit, which bindService refuses
            // (IllegalArgumentException) from Android 5.0 on.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
            // BIND_AUTO_CREATE starts the service if it is not running; BIND_WAIVE_PRIORITY keeps
            // this binding from raising the service process's priority.
            return context.bindService(intent, connection, Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY)
        }

        /**
         * The first parameter is not read.
         */
        @JvmStatic
        fun formatSelector(b_: j4.b_2, key: String?): String? {
            if (key.isNullOrEmpty()) {
                return key
            }
            var newSelector:String
            // Chosen by the first character. "~abc" gives "{$~abc}", "$x" gives "{$$x}", ".foo"
            // and "^foo" both give "{$.foo}", "+x" gives "{+x}", any other key is returned as is,
            // and null or "" are returned unchanged.
            when (key.first()) {
                '~','$' -> {
                    newSelector = "{\$$key}"
                }
                '.','^' -> {
                    newSelector = "."+key.substring(1)
                    newSelector = "{\$$newSelector}"
                }
                '+' -> {
                    newSelector = "{$key}"
                }
                else -> {
                    newSelector = key
                }
            }
            return newSelector

        }

        // Index of ch at or after i that is not preceded by an odd number of backslashes.
        @JvmStatic
        fun indexOfUnescaped(i: Int, ch: String, str: String): Int {
            // Example: in a\,b,c with ch "," and i 0, the comma at 2 has one backslash before it
            // and is skipped, so 4 is returned; in a\\,b the comma at 3 has two backslashes before
            // it and 3 is returned. Returns -1 when no unescaped match exists.
            var scanIndex = str.indexOf(ch, i)
            while (true) {
                var backslashCount = 0
                // Backslashes before index i are not counted, so a scan starting right after an
                // escape treats the character as unescaped.
                while (scanIndex - backslashCount - 1 >= i && str[scanIndex - backslashCount - 1] == '\\') {
                    backslashCount++
                }
                if (backslashCount % 2 == 0) {
                    break
                }
                scanIndex = str.indexOf(ch, scanIndex + 1)
                if (scanIndex < 0) return -1
            }
            return scanIndex
        }
    }

    @JvmField
    var source : Any? = null
    @JvmField
    var target : Any? = null
    @JvmField
    var holder : Any? = null

    /**
     * Stores child, layout and view as source, target and holder; rootView is not kept.
     */
    constructor(rootView: ViewGroup, child: Any?, layout: ViewGroup, view: View) {
        source = child
        target = layout
        holder = view
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        source = first
        target = second
        holder = third
    }

    // Splits "name/regex/" or "name(args)" into the name, the raw parameters and the argument list.
    constructor(description: String) {
        // target starts as the whole description and keeps that value when there is neither "/"
        // nor "(", leaving source and holder null.
        this.target = description
        val open = description.indexOf('(')
        val start = description.indexOf('/')

        // A "/" before any "(" means a slash form: "match/a,b/" gives target "match", source
        // "/a,b/" and holder a one-element array holding "/a,b/".
        if( (start > -1) && ((open<0) || (open > start)) )
        {
            this.target = description.substring(0, start)
            val param = description.substring(start)
            this.source = param
            this.holder = arrayOf<String?>(param)
            return
        }

        if (open <= -1) {
            return
        }
        // The closing parenthesis is the last ")", so "f(a(b))" keeps "a(b)" as its raw
        // parameters; with no ")" after the "(", only the name is set and source and holder stay
        // null.
        this.target = description.substring(0, open)
        val close = description.lastIndexOf(")")
        if (close <= open) return
        val pStr = description.substring(open + 1, close)
        this.source = pStr

        var quoted = false
        var first: Int
        var last: Int

        first = pStr.indexOf("\"")
        // The parameters count as quoted only if nothing but whitespace precedes the first double
        // quote, so "a,\"x\"" is not quoted while " \"x\"" is.
        if (first >= 0 && pStr.substring(0, first).trim { it <= ' ' }.isEmpty()) {
            quoted = true
        }

        if (quoted) {
            last = pStr.indexOf("\"", first + 1)
            if (last < 0) {
                last = pStr.length
            }
        } else {
            first = -1
            last = pStr.length
        }

        // Quoted: the text between the first pair of quotes, or to the end if unclosed. Unquoted:
        // the whole parameter string.
        val firstPart = pStr.substring(first + 1, last)

        var second: String? = null

        // Example: parameters  "x", "y"  give firstPart "x"; the next quote is at 6 and its
        // closing quote at 8, so second is "y" and args become ["x", "y"]. Anything after the
        // second quoted value is dropped.
        if (quoted) {
            val secondQuote = pStr.indexOf("\"", last + 1)
            if (secondQuote > 0) {
                val secondStart = secondQuote + 1
                val secondEnd = pStr.indexOf("\"", secondStart)
                if (secondEnd > 0) {
                    second = pStr.substring(secondStart, secondEnd)
                }
            }
        }

        val args: Array<String?>

        if (second != null) {
            args = arrayOf<String?>(firstPart, second)
        } else if (!quoted && firstPart.indexOf(",") >= 0) {
            // Only unquoted parameters with a comma reach this split, at most 15 entries. Plain
            // arguments are not trimmed: "a, b" gives "a" and " b". Example: a,"x,y",z gives ["a",
            // "x,y", "z"] because the quoted middle keeps its comma.
            val maxParms = 15
            val parsed = arrayOfNulls<String>(maxParms)
            var lastParam = 0
            var pos = 0
            // Set when a quoted or "/…/" argument runs to the end, so there is no last argument left.
            var lastTaken = false
            while (lastParam < maxParms) {
                val comma = indexOfUnescaped(pos, ",", firstPart)
                if (comma < 0) break

                val quote = indexOfUnescaped(pos, "\"", firstPart)
                if (quote > -1 && quote < comma && firstPart.substring(pos, quote).trim { it <= ' ' }.isEmpty()) {
                    // quoted argument
                    val quoteStart = quote + 1
                    // An unclosed quote falls through to the slash and plain-comma handling below.
                    val quoteEnd = indexOfUnescaped(quoteStart, "\"", firstPart)
                    if (quoteEnd > 0) {
                        parsed[lastParam] = firstPart.substring(quoteStart, quoteEnd)
                        lastParam++
                        val nextComma = indexOfUnescaped(quoteEnd + 1, ",", firstPart)
                        lastTaken = nextComma < 0
                        pos = if (nextComma > 0) nextComma + 1 else firstPart.length
                        continue
                    }
                }

                // A slash argument is one that starts at "/" with only whitespace or "m" before
                // it; it keeps its slashes and trailing flags. Example: a,/x,y/i,b gives ["a",
                // "/x,y/i", "b"].
                val slash = indexOfUnescaped(pos, "/", firstPart)
                if (slash > -1 && slash < comma) {
                    val p = firstPart.substring(pos, slash).trim { it <= ' ' }
                    if (p.isEmpty() || p == "m") {
                        val slashEnd = indexOfUnescaped(slash + 1, "/", firstPart)
                        if (slashEnd > 0) {
                            var opts = indexOfUnescaped(slashEnd + 1, ",", firstPart)
                            if (opts < 0) {
                                opts = firstPart.length
                                pos = opts
                                lastTaken = true
                            } else {
                                pos = opts + 1
                            }
                            parsed[lastParam] = firstPart.substring(slash, opts)
                            lastParam++
                            continue
                        }
                    }
                }

                // Plain argument: everything from pos up to the next unescaped comma.
                parsed[lastParam] = firstPart.substring(pos, comma)
                lastParam++
                pos = comma + 1
                indexOfUnescaped(pos, ",", firstPart)
            }

            // With 15 arguments taken, args is the full array and any text after the fifteenth
            // comma is not kept.
            if (lastParam == maxParms) {
                args = parsed
            } else {
                // capture the last argument and an optional trailing "|op|(...)" part
                val end = indexOfUnescaped(pos, ")", firstPart)
                // The text after the last comma, up to the first ")", becomes the final argument.
                // With no ")" it runs to the end. It is not kept when the loop already took the
                // last argument.
                parsed[lastParam] = firstPart.substring(pos, if (end > 0) end else firstPart.length)
                // Example: "a,b,c" leaves lastParam 2 after the loop; "c" fills slot 2, size
                // becomes 3 and args are ["a", "b", "c"].
                var size = if (lastTaken) lastParam else lastParam + 1
                val operatorArg = lastParam + 2

                // Example: parameters a,b)eq(c give "a", then "b" up to the ")", then "|eq|" and
                // "c", so args are ["a", "b", "|eq|", "c"] and size is 4. A trailing ")" on the
                // operand is removed.
                if (operatorArg < maxParms && end > 0) {
                    val afterClose = end + 1
                    if (afterClose < firstPart.length) {
                        val operandOpen = firstPart.indexOf('(', afterClose)
                        if (operandOpen > 0) {
                            parsed[size] = "|" + firstPart.substring(afterClose, operandOpen) + "|"
                            val stop = if (firstPart.endsWith(")")) firstPart.length - 1 else firstPart.length
                            parsed[operatorArg] = firstPart.substring(operandOpen + 1, stop)
                            size = lastParam + 3
                        }
                    }
                }

                args = parsed.copyOf(size)
            }
        } else {
            args = arrayOf<String?>(firstPart)
        }

        this.holder = args
    }

    /**
     * Sets up the topic-subscription methods: source is the private "edu_app" preferences, target
     * the LoginManager and holder the Gson list type that getFirebaseSlugs, getSubscribedSlugs,
     * resubscribeSaved and syncCourseSubscriptions pass to fromJson.
     */
    constructor(context: Context) {
        val sharedPreferences = context.getSharedPreferences("edu_app", Context.MODE_PRIVATE)
        source = sharedPreferences
        target = LoginManager.getInstance()
        val type = SlugListTypeToken().type
        holder = type
    }

    /**
     * The rewinder wraps the stream in a buffered stream from the byte pool; each reader method
     * below resets it to its mark so header parsing and decoding all start from the first byte.
     */
    constructor(
        byteArrayPool: ArrayPool,
        inputStream: InputStream,
        parsers: ArrayList<ImageHeaderParser>
    ) {
        // Preconditions.checkNotNull throws NullPointerException with this message, so a null pool
        // or parser list fails at construction, not at first read.
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null")
        target = byteArrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        holder = parsers
        source = InputStreamRewinder(inputStream, byteArrayPool)
    }

    constructor(trackers: Trackers, callback: WorkConstraintsCallback?) {
        val networkStateTracker = trackers.networkStateTracker
        // The order of this array decides which controller hasActiveWork finds first. The network
        // state tracker is shared by the last four controllers.
        val controllers = arrayOf<ConstraintController<*>>(
            BatteryChargingController(trackers.batteryChargingTracker),
            BatteryNotLowController(trackers.batteryNotLowTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            NetworkConnectedController(networkStateTracker),
            NetworkUnmeteredController(networkStateTracker),
            NetworkNotRoamingController(networkStateTracker),
            NetworkMeteredController(networkStateTracker)
        )
        this.source = callback
        target = controllers
        this.holder = Any()
    }

    constructor(pool: Pools.SimplePool<*>, factory: FactoryPools.Factory<*>, resetter: FactoryPools.Resetter<*>) {
        this.holder = pool
        this.source = factory
        target = resetter
    }

    constructor(dispatcher: AnimationHandler.AnimationCallbackDispatcher) {
        this.source = dispatcher
        target = Choreographer.getInstance()
        holder = V.d_2(this, 1)
    }

    constructor(decoder: D1.r_2, factory: T1.i, callback: D1.v_2) {
        this.holder = decoder
        target = factory
        this.source = callback
    }

    constructor()

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        // Reset first so that an earlier getImageType or orientation read does not leave the
        // parsers mid-stream.
        val `is` = (source as InputStreamRewinder).bufferedStream
        `is`.reset()
        return ImageHeaderParserUtils.getOrientation(holder as ArrayList<ImageHeaderParser>, `is`, target as ArrayPool)
    }

    /**
     * Returns null when BitmapFactory cannot decode the data, and also when
     * options.inJustDecodeBounds is set, where only the size fields of options are filled.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val `is` = (source as InputStreamRewinder).bufferedStream
        `is`.reset()
        return BitmapFactory.decodeStream(`is`, null, options)
    }

    /**
     * Caps the mark limit at the buffer's current length, so later reads stop enlarging the buffer
     * to keep the mark, and a reset after reading past that point is no longer guaranteed.
     */
    override fun stopGrowingBuffers() {
        val `is` = (source as InputStreamRewinder).bufferedStream
        synchronized(`is`) {
            `is`.marklimit = `is`.buf.size
        }
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val `is` = (source as InputStreamRewinder).bufferedStream
        `is`.reset()
        return ImageHeaderParserUtils.getType(holder as ArrayList<ImageHeaderParser>, `is`, target as ArrayPool)
    }

    /**
     * Only BitmapDrawable and GifDrawable resources are transcoded. Anything else yields null.
     */
    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        // For this use, source must be a BitmapPool, target a BitmapBytesTranscoder and holder a
        // GifDrawableBytesTranscoder.
        val drawable = resource.get()

        return if (drawable is BitmapDrawable) {
            val bm = drawable.bitmap
            // The bitmap is wrapped with the pool from source so the byte transcoder can hand it
            // back to that pool when done.
            val res = BitmapResource.obtain(bm, source as BitmapPool)
            (target as BitmapBytesTranscoder).transcode(res, options)
        } else if (drawable is GifDrawable) {
            (holder as GifDrawableBytesTranscoder).transcode(resource as Resource<GifDrawable>, options)
        } else {
            null
        }
    }

    /**
     * Marks r recycled, resets r, then returns r to the pool. The result is whether the pool
     * kept it.
     */
    override fun release(r: Any): Boolean {
        if (r is FactoryPools.Poolable) {
            r.verifier.setRecycled(true)
        }
        (target as FactoryPools.Resetter<Any>).reset(r)
        // SimplePool.release throws IllegalStateException if r is already in the pool and returns
        // false when the pool is full; r has already been marked recycled and reset either way.
        return (holder as Pools.SimplePool<Any>).release(r)
    }

    /**
     * Falls back to the factory when the pool is empty. r is marked not recycled on every
     * acquire.
     */
    override fun acquire(): Any? {
        var r = (holder as Pools.SimplePool<Any>).acquire()
        if (r == null) {
            r = (source as FactoryPools.Factory<Any>).create()
        }
        if (r is FactoryPools.Poolable) {
            r.verifier.setRecycled(false)
        }
        return r
    }

    /**
     * For the Retrofit callback, source is a ProgressDialog, target the YouTubeFragment and holder
     * the token string that was sent.
     */
    override fun onFailure(call: Call<StatusResponseModel>, t: Throwable) {
        (source as ProgressDialog).dismiss()
        Toast.makeText((target as YouTubeFragment).activity, t.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog is dismissed before any branch, so every outcome closes it.
     */
    override fun onResponse(call: Call<StatusResponseModel>, response: Response<StatusResponseModel>) {
        (this.source as ProgressDialog).dismiss()
        val raw = response.raw()
        val successful = raw.isSuccessful
        val code = raw.code
        val fragment = target as YouTubeFragment
        val body = response.body()
        // 200 with a body applies the change; 200 with a null body does nothing further. Other
        // successful codes such as 203 fall through to the checks below.
        if (successful && code == 200) {
            if (body != null) {
                val loginManager = fragment.loginManager
                // The stored token decides the UI state: a blank token is treated as a disconnect
                // and any other value as a connect.
                val token = holder as String?
                loginManager.setYoutubeToken(token)
                if (AppUtils.isBlank(token)) {
                    (fragment.binding.connectText as TextView).text = "Connect Your YouTube Account"
                    (fragment.binding.connectLayout as LinearLayout).setBackgroundResource(R.drawable.bg_youtube_connect)
                    YouTubeState.connected = false
                    Toast.makeText(fragment.activity, "Your YouTube Account has been disconnected.", Toast.LENGTH_LONG).show()
                } else {
                    (fragment.binding.connectText as TextView).text = "Disconnect Your YouTube Account"
                    (fragment.binding.connectLayout as LinearLayout).setBackgroundResource(R.drawable.bg_youtube_disconnect)
                    YouTubeState.connected = true
                    Toast.makeText(fragment.activity, "Account connected, sync will be completed within 24 hours.", Toast.LENGTH_LONG).show()
                }
                // Paging and the active adapter are cleared before requesting page 0, so the
                // reloaded courses replace the old list instead of being added to it.
                fragment.pageIndex = 0
                if (fragment.isGrid) {
                    val adapter = fragment.gridCourseAdapter
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                } else if (fragment.isNewUI) {
                    val adapter = fragment.newUICourseAdapter
                    (adapter.courseList as MutableList<*>).clear()
                    adapter.notifyDataSetChanged()
                } else {
                    val adapter = fragment.courseAdapter
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                }
                fragment.folderCourseViewModel.getFolderCourses(fragment, 0)
                return
            }
            return
        }
        // 203 shows the message from the response body.
        if (code == 203) {
            val activity: FragmentActivity? = fragment.activity
            Toast.makeText(activity, body!!.message, Toast.LENGTH_SHORT).show()
            return
        }
        // 401 ends the session through the fragment's logout.
        if (401 == code) {
            fragment.logout()
            return
        }
        val errorBody = checkNotNull(response.errorBody())
        Toast.makeText(fragment.activity, "error $errorBody", Toast.LENGTH_SHORT).show()
    }

    /**
     * target is the lock and holder maps a download ID to a weak listener. If the ID has no entry
     * or the listener was collected, nothing is notified; unlike notifyListener, no listener is
     * created.
     */
    fun notifyDownloadUpdate(downloadId: Int, download: Y3.a_2, reason: h4.q_2) {
        synchronized(this.target as Any) {
            val reference = (this.holder as LinkedHashMap<Int, WeakReference<e4.a_2>>)[downloadId]
            val listener = reference?.get()

            listener?.a((this.source as DownloadSource).getDownloadInfo(downloadId, download), download, reason)
        }
    }

    /**
     * Locks the same holder object as the other tracker methods; with a null callback the IDs are
     * dropped.
     */
    fun notifyWorkSpecs(workSpecIds: ArrayList<*>) {
        synchronized(holder!!) {
            val callback = source as WorkConstraintsCallback?
            callback?.onAllConstraintsMet(workSpecIds)
        }
    }

    fun updateTrackerWorkSpecs(workSpecs: Iterable<*>) {
        // Three separate passes: detach every controller's callback, give all controllers the new
        // work specs, then reattach. replace(workSpecs) therefore never runs with this instance
        // attached to any controller.
        synchronized(holder as Any) {
            for (controller in target as Array<ConstraintController<Any?>>) {
                if (controller.callback != null) {
                    controller.callback = null
                    // Each detached controller gets updateCallback(null, ...) with its current
                    // value.
                    controller.updateCallback(null, controller.currentValue)
                }
            }

            for (controller in target as Array<ConstraintController<Any?>>) {
                controller.replace(workSpecs)
            }

            // Reattaches only controllers whose callback is not already this instance, so
            // updateCallback is not called twice for the same owner.
            for (controller in target as Array<ConstraintController<Any?>>) {
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    /**
     * Every "{name}" is replaced. Example: "Hi {name}!" with a blank stored name becomes "Hi !". A
     * null, blank or placeholder-free src is returned unchanged.
     */
    fun replaceNamePlaceholder(src: String?): String? {

        if (!AppUtils.isBlank(src)) {
            if (src!!.contains("{name}")) {
                if (AppUtils.isBlank((target as LoginManager).getName())) {
                    return src.replace("{name}", "")
                } else {
                    return src.replace("{name}", (target as LoginManager).getName()!!)
                }
            }
        }
        return src
    }

    fun clearTrackerLists() {
        synchronized(holder as Any) {
            for (controller in target as Array<ConstraintController<Any?>>) {
                // The tracker drops the controller only when a non-empty list was actually cleared.
                if (!controller.matchingWorkSpecs.isEmpty()) {
                    controller.matchingWorkSpecs.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    /**
     * Each course yields two topics, "<prefix><slug>" and "<prefix><slug>-room_<id>". The new list
     * replaces the one saved under key, and every topic in it is then subscribed again.
     */
    fun syncCourseSubscriptions(
        key: String,
        courses: List<CourseModel>
    ) {
        val newTopics: ArrayList<String> = ArrayList()
        for (course in courses) {
            newTopics.add("com.edu.app-" + course.getCourseSlug())
            newTopics.add("com.edu.app-" + course.getCourseSlug() + "-room_" + course.getId())
        }

        val gson = Gson()
        val savedJson =
            (source as SharedPreferences).getString(key, null)
        val savedTopics =
            gson.fromJson<ArrayList<String>>(savedJson, holder as Type)
        // With an empty saved list nothing is unsubscribed. An empty course list makes every saved
        // topic a removal candidate.
        if (!AppUtils.isListEmpty(savedTopics)) {
            val removedItems: ArrayList<String> = ArrayList<String>()
            val unsubscribedItems: ArrayList<String> = ArrayList<String>()

            if (AppUtils.isListEmpty(newTopics)) {
                removedItems.addAll(savedTopics)
            } else {
                // Example: saved [P-a, P-a-room_5, P-b, P-b-room_6] and courses only b with id 6;
                // P-a is removed, P-a-room_5 is skipped here because it contains "room", and the
                // loop below then unsubscribes both P-a and P-a-room_5.
                for (s in savedTopics) {
                    if (newTopics.contains(s)) {
                        continue
                    }
                    if (s.contains("room")) {
                        continue
                    }
                    removedItems.add(s)
                }
            }

            if (removedItems.size > 0) {
                for (item in removedItems) {
                    // every saved topic derived from a removed slug
                    val topics = ArrayList<String>()
                    for (topic in savedTopics) {
                        if (topic.contains(item)) {
                            topics.add(topic)
                        }
                    }

                    unsubscribedItems.addAll(topics)
                }
            }
            unsubscribeTopics(unsubscribedItems)
        }

        (source as SharedPreferences).edit()
            .putString(key, gson.toJson(newTopics)).apply()
        // Runs after the new list is saved, so it reads and subscribes exactly newTopics.
        resubscribeSaved(key)
    }

    /**
     * The size is set on the layout argument, but the solver pass runs on the container held in
     * holder.
     */
    fun measureWidget(layout: ConstraintWidgetContainer, pass: Int, targetWidth: Int, targetHeight: Int) {
        val preWidth = layout.mMinWidth
        val preHeight = layout.mMinHeight

        // Minimums are zeroed before the size is set so ConstraintWidget's setters do not raise
        // the target size to the old minimum. They are then restored, with negative values clamped
        // to 0: a preWidth of -1 becomes 0.
        layout.mMinWidth = 0
        layout.mMinHeight = 0

        layout.width = targetWidth
        layout.height = targetHeight

        layout.mMinWidth = if (preWidth < 0) 0 else preWidth
        layout.mMinHeight = if (preHeight < 0) 0 else preHeight

        (holder as ConstraintWidgetContainer).mPass = pass
        (holder as ConstraintWidgetContainer).layout()
    }

    /**
     * Drops every cached listener under the same lock used by the other listener methods.
     */
    fun clearCache() {
        synchronized(target as Any) {
            (holder as LinkedHashMap<*, *>).clear()
        }
    }

    /**
     * Removes only entries whose listener has been garbage collected; live listeners stay cached.
     */
    fun removeStaleEntries() {
        synchronized(target as Any) {
            val iterator = (holder as LinkedHashMap<*, *>).entries.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next().value as WeakReference<*>).get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Creates a listener when the ID is missing or its weak reference was cleared. The new one is
     * seeded with the repository's record for the ID, a null download and the given status.
     * Because only a weak reference is kept, the caller must hold the result or it can be
     * collected.
     */
    fun getOrCreateListener(downloadId: Int, verificationStatus: h4.q_2): e4.a_2 {
        synchronized( target as Any) {
            val listeners = holder as LinkedHashMap<Int, WeakReference<e4.a_2>>
            val reference = listeners[downloadId]
            var listener = reference?.get()
            if (listener == null) {
                listener = e4.a_2()
                val product =
                    ((source as DownloadSource).repository as Z3.g_2).f(downloadId)

                listener.a(product, null, verificationStatus)

                listeners[downloadId] = WeakReference(listener)
            }
            return listener
        }
    }

    fun notifyListener(
        downloadId: Int,
        download: Y3.a_2,
        verificationStatus: h4.q_2
    ) {
        // Re-entering the same monitor inside getOrCreateListener is allowed for JVM locks, so the
        // lookup and the notification run as one locked step.
        synchronized(target as Any) {
            getOrCreateListener(downloadId, verificationStatus)
                .a((source as DownloadSource).getDownloadInfo(downloadId, download), download, verificationStatus)
        }
    }

    /**
     * Only "COURSE" and "TEST_SERIES" subscribe a topic; any other value subscribes nothing.
     */
    fun subscribeNonPaidItem(courseType: String) {
        A6.a_2.a()
        val topics = ArrayList<String>()

        if (courseType == "COURSE") {
            topics.add("com.edu.app-np-course-all")
            this.subscribeTopics("-np-course-all", topics)
            return
        }
        if (courseType == "TEST_SERIES") {
            topics.add("com.edu.app-np-test-series-all")
            this.subscribeTopics("-np-test-series-all", topics)
        }
    }

    /**
     * Any other course type leaves the list empty, and unsubscribeTopics then does nothing.
     */
    fun unsubscribeNonPaidItem(courseType: String) {
        A6.a_2.a()
        val topics = ArrayList<String>()

        if (courseType == "COURSE") {
            topics.add("com.edu.app-np-course-all")
        } else if (courseType == "TEST_SERIES") {
            topics.add("com.edu.app-np-test-series-all")
        }

        this.unsubscribeTopics(topics)
    }

    /**
     * The caller's list is changed in place, and the whole list is written back as JSON under
     * NOTIFICATION_LIST.
     */
    fun addNotification(
        appNotification: AppNotification,
        notifications: MutableList<AppNotification>
    ) {
        notifications.add(appNotification)
        val mPrefs = holder as SharedPreferences

        val gson = Gson()
        val json = gson.toJson(notifications)
        mPrefs.edit().putString("NOTIFICATION_LIST", json).apply()

        // Broadcast notifications are also kept in their own list
        if (!AppUtils.isBlank(appNotification.category)) {
            // The category must equal "BROADCAST" exactly, including case.
            if (appNotification.category == "BROADCAST") {
                val collectionType = NotificationListTypeToken().type

                var broadcastList =
                    gson.fromJson<MutableList<AppNotification>>(
                        mPrefs.getString("BROADCAST_NOTIFICATION_LIST", null),
                        collectionType
                    )

                if (AppUtils.isListEmpty(broadcastList)) {
                    broadcastList = ArrayList<AppNotification>()
                }

                // Duplicates are judged by contains, so by AppNotification's equals.
                if (!broadcastList.contains(appNotification)) {
                    broadcastList.add(appNotification)
                }

                val json2 = gson.toJson(broadcastList)
                mPrefs.edit().putString("BROADCAST_NOTIFICATION_LIST", json2).apply()
            }
        }
    }

    // Returns true when no controller currently constrains the given work spec.
    fun hasActiveWork(workSpecId: String): Boolean {
        synchronized(holder!!) {
            var constraining: ConstraintController<Any?>? = null
            for (controller in target as Array<ConstraintController<Any?>>) {
                val value = controller.currentValue
                // A controller with a null current value is never counted. The array order from
                // the constructor decides which constraining controller is found first.
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    constraining = controller
                    break
                }
            }
            if (constraining != null) {
                Q0.m_2.a()
            }
            return constraining == null
        }
    }

    fun showNotification(n: AppNotification) {
        A6.a_2.b()

        val loginManager = target as LoginManager
        // The unread counter only grows for notifications with a non-zero id and a non-blank
        // heading; on Android O and later it is also shown as the notification number.
        if (n.id != 0 && !AppUtils.isBlank(n.heading)) {
            var unreadCount: Int =
                PreferenceManager.getDefaultSharedPreferences(loginManager.context)
                    .getInt("unreadNotification", 0)
            unreadCount++
            PreferenceManager.getDefaultSharedPreferences(loginManager.context)
                .edit()
                .putInt("unreadNotification", unreadCount)
                .apply()
        }

        // For this method, source is the messaging service used as the Context, target the
        // LoginManager and holder the app's SharedPreferences.
        val context: Context = source as MyFirebaseMessagingService

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        A6.a_2.b()

        // The splash intent is kept when redirects are disabled, itemType is blank, or no case
        // below replaces it.
        var resultIntent = Intent(context, SplashActivity::class.java)
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        if (!loginManager.isRedirectDisabled()) {
            A6.a_2.b()

            if (!AppUtils.isBlank(n.itemType)) {
                // A non-numeric itemType makes parseInt throw NumberFormatException.
                when (Integer.parseInt(n.itemType)) {
                    // Type 0 opens the notification list only for itemId 0. Any other id, or a
                    // missing or non-numeric one, keeps the splash intent.
                    0 -> if (n.itemId?.toIntOrNull() == 0) {
                        resultIntent = Intent(context, NotificationActivity::class.java)
                        resultIntent.putExtra("type", n.itemType)
                        resultIntent.putExtra("id", n.itemId)
                        resultIntent.putExtra("is_notification", true)
                    }

                    1 -> {
                        resultIntent = Intent(context, SliderCourseActivity::class.java)
                        resultIntent.putExtra("type", n.itemType)
                        resultIntent.putExtra("id", n.itemId)
                        resultIntent.putExtra("url", n.url)
                        resultIntent.putExtra("is_notification", true)
                    }

                    2 -> {
                        resultIntent =
                            Intent(context, SliderTestSeriesActivity::class.java)
                        resultIntent.putExtra("type", n.itemType)
                        resultIntent.putExtra("id", n.itemId)
                        resultIntent.putExtra("is_notification", true)
                    }

                    3 -> {
                        resultIntent =
                            Intent(context, YoutubePlayer2Activity::class.java)
                        resultIntent.putExtra("title", n.title)
                        resultIntent.putExtra("url", n.url)
                        resultIntent.putExtra("is_notification", true)
                        resultIntent.putExtra("is_slider", true)
                    }

                    // A deep link opens externally only if the package named by
                    // R.string.about_rate_deep is installed. Otherwise remote config chooses an
                    // external viewer, keeping the splash intent when url is blank, or the in-app
                    // WebViewActivity.
                    4 -> {
                        if (AppUtils.isDeepLink(n.url) && context.packageManager.getLaunchIntentForPackage(
                                AppUtils.getString(R.string.about_rate_deep))
                                != null
                        ) {
                            val uri: Uri = Uri.parse(n.url)
                            resultIntent = Intent(Intent.ACTION_VIEW, uri)
                        } else if (RemoteConfig.isNotificationWebUrlOpenedExternally()) {
                            if (!AppUtils.isBlank(n.url)) {
                                val uri: Uri = Uri.parse(n.url)
                                resultIntent = Intent(Intent.ACTION_VIEW, uri)
                            }
                        } else {
                            resultIntent = Intent(context, WebViewActivity::class.java)
                            resultIntent.putExtra("url", n.url)
                            resultIntent.putExtra("is_notification", true)
                        }
                    }

                    7 -> {
                        resultIntent =
                            if (RemoteConfig.useCourseExplore()) {
                                Intent(context, FolderCourseExploreActivity::class.java)
                            } else {
                                Intent(context, FolderNewCourseDetailActivity::class.java)
                            }
                        resultIntent.putExtra("type", n.itemType)
                        resultIntent.putExtra("id", n.itemId)
                        resultIntent.putExtra("is_notification", true)
                    }

                    // The activity is chosen by TileType from the notification's tile type.
                    8 -> resultIntent = TileType.getTileActivity(context, n.tileType)

                    10 -> {
                        resultIntent =
                            Intent(context, TimeTableVideoActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                    }

                    11 -> {
                        resultIntent = Intent(context, StoreActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                        resultIntent.putExtra("id", n.itemId)
                    }

                    12 -> {
                        resultIntent =
                            Intent(context, PDFNotesDynamicActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                    }

                    13 -> {
                        resultIntent = Intent(context, DoubtActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                        resultIntent.putExtra("courseId", n.courseId)
                        resultIntent.putExtra("isFolder", n.isFolder == "1")
                    }

                    15 -> {
                        resultIntent =
                            Intent(context, AdminUserChatActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                    }

                    16 -> {
                        resultIntent = Intent(context, FolderCourseChatActivity::class.java)
                        resultIntent.putExtra("roomId", n.roomId)
                        resultIntent.putExtra("courseId", n.courseId)
                        resultIntent.putExtra("isFolder", n.isFolder == "1")
                    }

                    17 -> {
                        resultIntent = Intent(context, TestSubjectiveActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                        resultIntent.putExtra("id", n.itemId)
                    }

                    18 -> {
                        resultIntent = Intent(context, FeedActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                        resultIntent.putExtra("id", n.itemId)
                    }

                    // This write happens while the intent is chosen, so it is stored even if the
                    // blank-message check below ends up posting nothing.
                    25 -> {
                        (holder as SharedPreferences).edit()
                            .putBoolean("TEST_PASS_FLOW_ON", true).apply()
                        if (AppUtils.isTestSeriesMode()) {
                            resultIntent = Intent(context, TestSeriesActivity::class.java)
                        } else {
                            resultIntent = Intent(context, TestPassActivity::class.java)
                            resultIntent.putExtra("title", "TestPass")
                        }
                    }

                    26 -> {
                        resultIntent = Intent(context, EBookActivity::class.java)
                        resultIntent.putExtra("title", "EBook")
                    }

                    27, 28 -> {
                        resultIntent =
                            Intent(context, VideoRedirectActivity::class.java)
                        resultIntent.putExtra("is_notification", true)
                        resultIntent.putExtra("itemId", n.itemId)
                        resultIntent.putExtra("courseId", n.courseId)
                        resultIntent.putExtra("isFolderwise", n.isFolder)
                        resultIntent.putExtra("ytFlag", n.ytFlag)
                    }

                    29 -> resultIntent =
                        Intent(context, LiveTestTileActivity::class.java)

                    30 -> {
                        resultIntent =
                            Intent(context, DoubtCommentActivity::class.java)
                        resultIntent.putExtra("is_notification", true)

                        // The doubt is passed through preferences under SELECTED_DOUBT, not as an
                        // intent extra.
                        val model = DoubtListDataModel(
                            n.courseId,
                            n.datetime,
                            n.doubt,
                            n.exam_id,
                            n.doubtId.toString(),
                            n.imageUrl,
                            "",
                            "",
                            "",
                            n.datetime,
                            loginManager.getUserId(),
                            loginManager.getUserName(),
                            ""
                        )

                        (holder as SharedPreferences).edit()
                            .putString("SELECTED_DOUBT", Gson().toJson(model)).apply()
                    }

                    else -> {}
                }
            }
        }

        // Builder fields are set directly; the channel ID "edu_app" matches the one set again
        // below for Android O and later.
        val notificationBuilder = NotificationCompat.Builder(context, "edu_app")

        notificationBuilder.mNotification.icon = R.drawable.noti_new_icon

        notificationBuilder.mColor = ContextCompat.getColor(context, R.color.white)

        // A blank message posts nothing, yet the unread count and preference writes above have
        // already happened.
        if (!AppUtils.isBlank(n.message)) {
            val styledContent = Html.fromHtml(n.message)
            val styledTitle = Html.fromHtml(n.heading)

            notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(styledTitle)
            notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(styledContent)

            notificationBuilder.mPriority = NotificationCompat.PRIORITY_HIGH
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
            val soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notification = notificationBuilder.mNotification
            notification.sound = soundUri
            notification.audioStreamType = Notification.STREAM_DEFAULT

            // Sound is the default notification ringtone, with audio attributes marking it as a
            // notification sonification.
            notification.audioAttributes = Api21Impl.build(Api21Impl.setUsage(Api21Impl.setContentType(
                Api21Impl.createBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION))
            // Auto-cancel closes the notification when tapped; n.ongoing decides whether the user
            // can swipe it away.
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, n.ongoing)
            // A zero timestamp keeps the builder's default time.
            if (n.timestamp != 0L) {
                notificationBuilder.setWhen(n.timestamp)
            }

            // Ongoing notifications cannot be swiped away, so they get a Dismiss action that sends
            // n.id to DismissNotificationReceiver. FLAG_CANCEL_CURRENT replaces an earlier
            // broadcast with the same request code.
            if (n.ongoing) {
                val dismissIntent = Intent(context, DismissNotificationReceiver::class.java)
                dismissIntent.putExtra("id", n.id)
                val dismissPendingIntent = PendingIntent.getBroadcast(
                    context,
                    n.id,
                    dismissIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                notificationBuilder.mActions.add(NotificationCompat.Action(0, "Dismiss", dismissPendingIntent))
            }

            // The request code is n.id. An existing PendingIntent with the same code and an equal
            // intent (extras are not compared) is reused with its old extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                n.id,
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // The buy action reuses the content PendingIntent, so it opens the same screen as
            // tapping the notification.
            if (n.showAction) {
                val contentAction = NotificationCompat.Action(R.drawable.ic_action_buy, RemoteConfig.getBuyNowText(), pendingIntent)
                notificationBuilder.mActions.add(contentAction)
            }

            notificationBuilder.mContentIntent = pendingIntent

            // The call action only opens the dialer with the number filled in; its different
            // action keeps it apart from the content intent despite the shared request code.
            if (!AppUtils.isBlank(n.phone)) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + n.phone)
                val callPendingIntent = PendingIntent.getActivity(
                    context,
                    n.id,
                    callIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                notificationBuilder.mActions.add(
                    NotificationCompat.Action(R.drawable.ic_action_callme, "Call", callPendingIntent)
                )
            }

            // On Android O and later the channel is created on each post; creating an existing
            // channel again does not reset its user settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                com.google.common.io.a_2.n()
                val channel = ChannelFactory.create()
                com.google.common.io.a_2.q(channel)
                notificationBuilder.mNumber = PreferenceManager.getDefaultSharedPreferences(loginManager.context)
                    .getInt("unreadNotification", 0)
                notificationManager.createNotificationChannel(channel)
                notificationBuilder.mChannelId = "edu_app"
            }

            // With an image, this method does not post; the builder, this helper, n and the
            // manager go to NotificationImageTarget after Glide loads the bitmap asynchronously.
            if (!AppUtils.isBlank(n.imageUrl)) {
                Glide.with(context)
                    .asBitmap()
                    .load(n.imageUrl)
                    .into(NotificationImageTarget(notificationBuilder, this, n, notificationManager))
                return
            }
            // Posting with n.id replaces any showing notification with the same id.
            notificationManager.notify(n.id, notificationBuilder.build())
        }
    }

    /**
     * Returns the stored list of all known topics, or a new empty list; callers change the
     * returned list and write it back themselves.
     */
    fun getFirebaseSlugs(): MutableList<String> {
        val firebaseSlugs = Gson().fromJson<MutableList<String>>(
            (source as SharedPreferences).getString("FIREBASE_SLUGS", null), holder as Type
        )
        return if (AppUtils.isListEmpty(firebaseSlugs)) ArrayList<String>()
        else firebaseSlugs
    }

    /**
     * Subscribes again to every topic saved under key; an empty list does nothing.
     */
    fun resubscribeSaved(key: String?) {
        val groupSubscriptionList =
            Gson().fromJson<List<String>>(
                (source as SharedPreferences).getString(
                    key,
                    null
                ), holder as Type
            )
        if (!AppUtils.isListEmpty(groupSubscriptionList)) {
            subscribeTopics(key, ArrayList<String>(groupSubscriptionList))
        }
    }

    /**
     * Subscription is asynchronous, and each topic is recorded as known and as subscribed without
     * waiting for the result. contains checks keep each topic at most once in both lists. Both
     * lists are saved only when the input is non-empty.
     */
    fun subscribeTopics(key: String?, groupSubscriptionList: ArrayList<String>) {
        val firebaseSlugs = getFirebaseSlugs()
        val subscribedSlugs = getSubscribedSlugs()

        if (!AppUtils.isListEmpty(groupSubscriptionList)) {
            A6.a_2.a()
            for (topic in groupSubscriptionList) {
                A6.a_2.a()
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnFailureListener { A6.a_2.a() }

                if (!subscribedSlugs.contains(topic)) {
                    subscribedSlugs.add(topic)
                    A6.a_2.a()
                } else {
                    A6.a_2.a()
                }

                if (!firebaseSlugs.contains(topic)) {
                    firebaseSlugs.add(topic)
                }
                A6.a_2.a()
            }

            (source as SharedPreferences).edit().putString(
                "FIREBASE_SLUGS", Gson().toJson(
                    firebaseSlugs
                )
            ).apply()
            (source as SharedPreferences).edit().putString(
                "SUBSCRIBED_FIREBASE_SLUGS", Gson().toJson(
                    subscribedSlugs
                )
            ).apply()

            A6.a_2.a()
        }
    }

    fun getSubscribedSlugs(): MutableList<String> {
        val subscribedSlugs =
            Gson().fromJson<MutableList<String>>(
                (source as SharedPreferences).getString(
                    "SUBSCRIBED_FIREBASE_SLUGS",
                    null
                ), holder as Type
            )
        return if (AppUtils.isListEmpty(subscribedSlugs)) ArrayList<String>()
        else subscribedSlugs
    }

    /**
     * Firebase is only asked to unsubscribe topics found in the subscribed list, but every given
     * topic is removed from the known list. remove drops only the first copy.
     */
    fun unsubscribeTopics(topicList: List<String>) {
        if (!AppUtils.isListEmpty(topicList)) {
            val firebaseSlugs = getFirebaseSlugs()
            val subscribedSlugs = getSubscribedSlugs()

            for (topic in topicList) {
                A6.a_2.a()
                if (subscribedSlugs.contains(topic)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    subscribedSlugs.remove(topic)
                }

                firebaseSlugs.remove(topic)

                A6.a_2.a()
            }

            (source as SharedPreferences).edit().putString(
                "FIREBASE_SLUGS", Gson().toJson(
                    firebaseSlugs
                )
            ).apply()
            (source as SharedPreferences).edit().putString(
                "SUBSCRIBED_FIREBASE_SLUGS", Gson().toJson(
                    subscribedSlugs
                )
            ).apply()
        }
    }

    fun unsubscribeGroupChat() {
        // Uses a different Gson type than the slug lists; the topics found are removed through
        // unsubscribeTopics.
        val type =
            TypeTokenHolder().type
        val groupSubscriptionList =
            Gson().fromJson<List<String>>(
                (source as SharedPreferences).getString("COURSE_GROUP_CHAT", null), type
            )
        if (!AppUtils.isListEmpty(groupSubscriptionList)) {
            unsubscribeTopics(groupSubscriptionList)
        }
    }

    /**
     * Only topics present in both lists are unsubscribed from Firebase; a subscribed topic missing
     * from the known list stays subscribed. Both keys are then cleared, since putString with null
     * removes the key.
     */
    fun unsubscribeAllTopics() {
        val firebaseSlugs = getFirebaseSlugs()
        val subscribedSlugs = getSubscribedSlugs()

        val removableTopics = ArrayList<String>()
        for (topic in firebaseSlugs.toList()) {
            A6.a_2.a()
            if (subscribedSlugs.contains(topic)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                subscribedSlugs.remove(topic)
            }

            removableTopics.add(topic)

            A6.a_2.a()
        }

        if (!AppUtils.isListEmpty(removableTopics)) firebaseSlugs.removeAll(
            removableTopics
        )

        (source as SharedPreferences).edit().putString("FIREBASE_SLUGS", null).apply()
        (source as SharedPreferences).edit().putString("SUBSCRIBED_FIREBASE_SLUGS", null)
            .apply()
    }

    /**
     * Refills the list in source with the children that are MATCH_CONSTRAINT on either axis, then
     * flags the dependency graph for a rebuild on the next layout.
     */
    fun collectMatchConstraintWidgets(container: ConstraintWidgetContainer) {
        val widgets = source as ArrayList<ConstraintWidget>

        widgets.clear()

        var i = 0
        val count = container.mChildren.size
        while (i < count) {
            val child = container.mChildren[i]
            if (child.mListDimensionBehaviors[0] == MATCH_CONSTRAINT ||
                child.mListDimensionBehaviors[1] == MATCH_CONSTRAINT
            ) {
                widgets.add(child)
            }
            i++
        }

        container.mDependencyGraph.mNeedBuildGraph = true
    }

    fun isSessionReady(): Boolean {
        try {
            // A RemoteException, such as from a dead service process, is reported as false.
            return (source as ICustomTabsService).warmup()
        } catch (e: RemoteException) {
            return false
        }
    }

    /**
     * Returns null when the service refuses the session or the call throws RemoteException. With a
     * sessionId, the PendingIntent is sent in the extras under the session ID key.
     */
    fun newSession(
        callbackStub: CustomTabsCallback,
        sessionId: PendingIntent?
    ): CustomTabsSession? {
        val internalStub = q.e_2(callbackStub)
        val service = source as ICustomTabsService

        try {
            val success: Boolean
            if (sessionId != null) {
                val extras = Bundle()
                extras.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId)
                success = service.newSessionWithExtras(internalStub, extras)
            } else {
                success = service.newSession(internalStub)
            }
            if (!success) {
                return null
            }
        } catch (e: RemoteException) {
            return null
        }

        // target is the ComponentName stored for this connection.
        return CustomTabsSession(service, internalStub, target as ComponentName, sessionId)
    }

    /**
     * Created on first call. getDataCache shares source, so only one of the two can be used on a
     * given instance.
     */
    fun getFormatCache(): N3.a_2 {
        if (this.source == null) {
            this.source = N3.a_2()
        }
        return this.source as N3.a_2
    }

    /**
     * Created on first call in the same source slot as getFormatCache, so a source already filled
     * by the other fails the cast.
     */
    fun getDataCache(): x3.a_2 {
        if (this.source == null) {
            this.source = x3.a_2()
        }
        return this.source as x3.a_2
    }

    fun applyWidgetMeasure(
        measureStrategy: Int,
        measurer: BasicMeasure.Measurer,
        widget: ConstraintWidget
    ): Boolean {
        val behaviors = widget.mListDimensionBehaviors
        val horizontalBehavior = behaviors[0]

        // target holds a single Measure reused for every widget, so results must be read back
        // before measuring the next one.
        val m = target as BasicMeasure.Measure
        m.horizontalBehavior = horizontalBehavior
        m.verticalBehavior = behaviors[1]
        m.horizontalDimension = widget.width
        m.verticalDimension = widget.height
        m.measuredNeedsSolverPass = false
        m.measureStrategy = measureStrategy

        // Example: a MATCH_CONSTRAINT width with ratio 1.5 and a resolved ratio default is sent as
        // FIXED with the widget's current width, so the measurer keeps that size instead of
        // resolving it again.
        val horizontalMatch = m.horizontalBehavior == MATCH_CONSTRAINT
        val verticalMatch = m.verticalBehavior == MATCH_CONSTRAINT
        val horizontalRatio = horizontalMatch && widget.mDimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.mDimensionRatio > 0.0f
        val matchDefaults = widget.mResolvedMatchConstraintDefault
        // A MATCH_CONSTRAINT side with a positive dimension ratio and a resolved ratio default is
        // measured as FIXED.
        if (horizontalRatio && matchDefaults[0] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            m.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalRatio && matchDefaults[1] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            m.verticalBehavior = DimensionBehaviour.FIXED
        }

        measurer.measure(widget, m)

        widget.width = m.measuredWidth
        widget.height = m.measuredHeight
        widget.hasBaseline = m.measuredHasBaseline
        widget.setBaselineDistance(m.measuredBaseline)

        // The strategy is reset after measuring so it does not carry into the next widget.
        m.measureStrategy = BasicMeasure.Measure.SELF_DIMENSIONS

        return m.measuredNeedsSolverPass
    }
}
