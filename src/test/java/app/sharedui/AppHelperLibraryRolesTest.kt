/*
 * Exercises AppHelper, which takes a different job depending on the constructor used. The jobs are
 * an image header reader over a rewindable stream, a drawable-to-bytes transcoder, an object pool
 * with a factory and resetter, and a work-constraint tracker. They also include a registry of
 * download listeners held by weak references and a constraint-layout measuring helper. Each group
 * of tests builds its own instance from the fields just above it and checks what the instance does
 * with those collaborators. Native graphics mode lets real PNG bytes be encoded and decoded.
 */
package app.sharedui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.appx.core.fragment.DownloadSource
import androidx.core.util.Pools
import androidx.work.impl.constraints.*
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.*
import androidx.work.impl.model.WorkSpec
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.*
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.*
import com.bumptech.glide.util.pool.*
import com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG
import com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN
import h4.q_2.NOT_VERIFIED
import h4.q_2.VERIFIED
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import androidx.constraintlayout.core.widgets.*
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.constraintlayout.widget.ConstraintLayout

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes from where the stream stands, unlike LEGACY
class AppHelperLibraryRolesTest {
    /**
     * Real image bytes, which the tests expect to decode as 48x16.
     */
    private val png = File("src/main/res/drawable/bg_youtube_connect.png").readBytes()

    // Reads `n` bytes and gives type/orientation from what it read.
    private fun parser(n: Int, type: (ByteArray) -> ImageHeaderParser.ImageType) = object : ImageHeaderParser {
        // Consumes n bytes from wherever the stream stands, so the reader under test must rewind
        // before handing the stream on.
        fun read(s: InputStream) = ByteArray(n).also { s.read(it) }
        override fun getType(s: InputStream) = type(read(s))
        // Orientation calls getType on the same stream, so it returns 6 only if the first n bytes
        // it reads still match.
        override fun getOrientation(s: InputStream, p: ArrayPool?) = if (getType(s) == PNG) 6 else -1
    }

    private fun reader(bytes: ByteArray, vararg p: ImageHeaderParser) =
        AppHelper(ArrayPool(), bytes.inputStream(), arrayListOf(*p))

    @Test
    fun imageReaderRewindsForEachQueryAndDecodesFromTheStart() {
        // This parser recognises the PNG's first 8 bytes. The parser before it reads 20 bytes and
        // always says UNKNOWN, so sig only sees the start if the reader rewinds between parsers.
        val sig = parser(8) { if (it.contentEquals(png.copyOf(8))) PNG else UNKNOWN }
        val r = reader(png, parser(20) { UNKNOWN }, sig)
        assertEquals(PNG, r.getImageType())
        // Decoding also begins at byte 0, after parsers have read ahead.
        val bm = r.decodeBitmap(BitmapFactory.Options())!!
        assertEquals(48 to 16, bm.width to bm.height)
        // Orientation 6 shows one more rewind to the start.
        assertEquals(6, r.getImageOrientation())
    }

    @Test
    fun stoppedBufferCannotRewindPastIt() {
        val r = reader(ByteArray(20000), parser(20000) { UNKNOWN })
        // After growth stops, the first query still works, but its 20000-byte read runs past what
        // can be rewound, so the second query throws IOException.
        r.stopGrowingBuffers()
        assertEquals(UNKNOWN, r.getImageType())
        assertThrows(IOException::class.java) { r.getImageType() }
    }

    private val codec = AppHelper(BitmapPool(), BitmapBytesTranscoder(), GifDrawableBytesTranscoder())
    /**
     * Wraps the drawable in a Resource and returns the transcoded bytes, or null.
     */
    private fun bytes(d: Drawable) = codec.transcode(Resource { d }, Options())?.get()

    @Test
    fun bitmapDrawableBecomesPngBytes() {
        // The bitmap is compressed to bytes that decode back to the same 3x2 size.
        val out = bytes(BitmapDrawable(null, Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)))!!
        val bm = BitmapFactory.decodeByteArray(out, 0, out.size)
        assertEquals(3 to 2, bm.width to bm.height)
    }

    @Test
    fun gifGivesItsBytesAndOtherDrawablesNull() {
        // A GifDrawable gives back its bytes unchanged. A color drawable and a bitmap drawable
        // with no bitmap both give null.
        assertArrayEquals(png, bytes(GifDrawable(png)))
        assertNull(bytes(ColorDrawable()))
        assertNull(bytes(BitmapDrawable()))
    }

    class Item : FactoryPools.Poolable { val v = StateVerifier(); override fun getVerifier() = v }
    private val resets = ArrayList<Any>()
    /**
     * The pool holds at most one object, creates new ones through make, and records every object
     * passed to the resetter.
     */
    private fun pool(make: () -> Any) = AppHelper(Pools.SimplePool<Any>(1), FactoryPools.Factory { make() }, FactoryPools.Resetter<Any> { resets += it })

    @Test
    fun factoryPoolReusesReleasedObjects() {
        val p = pool(::Item)
        val a = p.acquire() as Item
        assertFalse(a.v.isRecycled)
        // Release runs the resetter and marks the verifier recycled. The next acquire returns the
        // same object and clears that mark.
        assertTrue(p.release(a))
        assertTrue(a.v.isRecycled)
        assertEquals(listOf(a), resets)
        assertSame(a, p.acquire())
        assertFalse(a.v.isRecycled)
    }

    @Test
    fun fullPoolRefusesAndPlainObjectsNeedNoVerifier() {
        val p = pool(::Any)
        // Acquiring from the empty pool creates two distinct objects, which have no verifier.
        val (a, b) = p.acquire()!! to p.acquire()!!
        assertNotSame(a, b)
        assertTrue(p.release(a))
        // The single slot is already filled, so the second release is refused, though the resetter
        // still ran for both.
        assertFalse(p.release(b))
        assertEquals(listOf(a, b), resets)
    }

    private val charging = ConstraintTracker(false)
    private val net = ConstraintTracker(NetworkState(true, false, true))
    private val storage = ConstraintTracker<Boolean>(null)
    private val met = ArrayList<List<*>>()
    private val work = AppHelper(Trackers(charging, BatteryNotLowTracker(true), net, storage), WorkConstraintsCallback { met += it })
    private fun spec(id: String, kind: Int) = WorkSpec(id, kind)

    @Test
    fun workTrackerReportsSpecsWhoseConstraintsAreMet() {
        // Under these tracker states spec a is not met and b is, and the callback reports only b.
        work.updateTrackerWorkSpecs(listOf(spec("a", 0), spec("b", 2)))
        assertFalse(work.hasActiveWork("a"))
        assertTrue(work.hasActiveWork("b"))
        assertEquals(listOf(listOf("b")), met)
        // Switching the first tracker to true makes a's constraint hold, and the callback reports
        // a.
        charging.state = true
        assertEquals(listOf("a"), met.last())
        assertTrue(work.hasActiveWork("a"))
    }

    @Test
    fun eachControllerJudgesOnlyItsOwnConstraint() {
        // With the same tracker states, kinds 3 and 4 count as met while 5 and 6 do not.
        work.updateTrackerWorkSpecs(listOf(spec("u", 3), spec("m", 6), spec("r", 5), spec("s", 4)))
        assertTrue(work.hasActiveWork("u"))
        assertFalse(work.hasActiveWork("m"))
        assertFalse(work.hasActiveWork("r"))
        assertTrue(work.hasActiveWork("s"))
    }

    @Test
    fun clearingUnhooksControllersFromTheirTrackers() {
        work.updateTrackerWorkSpecs(listOf(spec("a", 0)))
        // Clearing removes each controller's tracker listener and empties its matched specs, so a
        // later state change reports nothing.
        work.clearTrackerLists()
        assertTrue(charging.listeners.isEmpty())
        assertTrue((work.target as Array<ConstraintController<*>>).all { it.matchingWorkSpecs.isEmpty() })
        charging.state = true
        assertTrue(met.isEmpty())
    }

    @Test
    fun controllersReportOnlyOnceAllHoldTheNewSpecs() {
        val seen = ArrayList<Boolean>()
        lateinit var w: AppHelper
        // The callback queries w itself, so each report also shows what w holds at that moment.
        // lateinit lets the lambda refer to w before it is assigned.
        w = AppHelper(Trackers(ConstraintTracker(true), BatteryNotLowTracker(true), net, ConstraintTracker(false)), WorkConstraintsCallback { seen += w.hasActiveWork("x") })
        w.updateTrackerWorkSpecs(listOf<Any>())
        w.updateTrackerWorkSpecs(listOf(WorkSpec("x", 0, 4)))
        // Across both updates, exactly one report arrives, and at that moment x is not active.
        assertEquals(listOf(false), seen)
    }

    @Test
    fun workTrackerRunsWithoutCallback() {
        // A null callback must not stop the update from running.
        AppHelper(Trackers(charging, BatteryNotLowTracker(true), net, storage), null).updateTrackerWorkSpecs(listOf(spec("b", 2)))
    }

    private val repo = Z3.g_2().apply { put(Y3.a_2(1, 50)) }
    private val map = LinkedHashMap<Int, WeakReference<e4.a_2>>()
    private val reg = AppHelper(DownloadSource(repo), Any(), map)

    @Test
    fun downloadListenerIsSeededThenNotified() {
        // A first request creates a listener seeded with what repo gives for id 1 and no download.
        // A later request for the same id returns that same listener whatever the status.
        val l = reg.getOrCreateListener(1, NOT_VERIFIED)
        assertSame(repo.f(1), l.info)
        assertNull(l.download)
        assertSame(l, reg.getOrCreateListener(1, VERIFIED))
        val d = Y3.a_2(2, 9)
        reg.notifyListener(1, d, VERIFIED)
        // Seeding counts as one call and each update adds one, so the count goes 2 then 3. Both
        // update methods set the same fields.
        assertEquals(listOf(repo.f(1), d, VERIFIED, 2), listOf(l.info, l.download, l.status, l.calls))
        val e = Y3.a_2(3, 0)
        reg.notifyDownloadUpdate(1, e, NOT_VERIFIED)
        assertEquals(listOf(e, NOT_VERIFIED, 3), listOf(l.download, l.status, l.calls))
    }

    @Test
    fun updatesNeverCreateListenersAndCollectedOnesAreDropped() {
        // Updating an id with no listener creates nothing.
        reg.notifyDownloadUpdate(2, Y3.a_2(2, 0), VERIFIED)
        assertTrue(map.isEmpty())
        val kept = reg.getOrCreateListener(1, VERIFIED)
        reg.getOrCreateListener(2, VERIFIED)
        // Nothing holds listener 2 strongly, so collection is requested up to 50 times until its
        // weak reference clears.
        repeat(50) { if (map[2]!!.get() != null) System.gc() }
        reg.notifyDownloadUpdate(2, Y3.a_2(2, 0), VERIFIED)
        // Dropping collected entries leaves only the key that still has a live listener.
        reg.removeStaleEntries()
        assertEquals(setOf(1), map.keys)
        reg.clearCache()
        // clearCache forgets even listeners still held elsewhere, so a new one is made.
        assertNotSame(kept, reg.getOrCreateListener(1, VERIFIED))
    }

    private val children = arrayListOf(ConstraintWidget())
    private val measure = BasicMeasure.Measure()
    private val box = ConstraintWidgetContainer()
    private val layout = AppHelper(children, measure, box)

    @Test
    fun containerIsSizedBelowItsMinimumThenLaidOut() {
        // Only the vertical dimension of this child is match-constraint.
        val grow = ConstraintWidget().apply { mListDimensionBehaviors[1] = MATCH_CONSTRAINT }
        box.mChildren += listOf(ConstraintWidget(), grow)
        box.mMinWidth = 50
        box.mMinHeight = -1
        // Only match-constraint children are collected, and they replace the list's contents.
        layout.collectMatchConstraintWidgets(box)
        assertEquals(listOf(grow), children)
        layout.measureWidget(box, 2, 30, 40)
        // The box gets width 30, below its minimum of 50, which stays unchanged. The growing child
        // gets height 40, a negative minimum height becomes 0, and the pass is recorded.
        assertEquals(listOf(30, 40, 50, 0, 2), listOf(box.width, grow.height, box.mMinWidth, box.mMinHeight, box.mPass))
        layout.collectMatchConstraintWidgets(box)
        // A second collection leaves the dependency graph flagged for rebuilding.
        assertTrue(box.mDependencyGraph.mNeedBuildGraph)
    }

    private fun measure(w: ConstraintWidget, s: Int = 0) =
        layout.applyWidgetMeasure(s, ConstraintLayout.Measurer(), w)

    @Test
    fun widgetIsMeasuredByTheMeasurer() {
        val w = ConstraintWidget().apply { width = 10; height = 20 }
        // With strategy 3, a fixed 10x20 widget keeps its size and the call returns false.
        assertFalse(measure(w, 3))
        assertEquals(listOf(10, 20, 0), listOf(w.width, w.height, measure.measureStrategy))
    }

    @Test
    fun resolvedRatioMeasuresMatchConstraintSideAsFixed() {
        for (axis in 0..1) {
            val w = ConstraintWidget().apply {
                // Both sides are match-constraint with ratio 2, and only the chosen axis is marked
                // ratio-resolved.
                width = 10; height = 20; mListDimensionBehaviors.fill(MATCH_CONSTRAINT); mDimensionRatio = 2f
                mResolvedMatchConstraintDefault[axis] = ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED
            }
            assertTrue(measure(w))
            // The resolved axis keeps its size as if fixed, while the other side comes back 0.
            assertEquals(if (axis == 0) listOf(10, 0) else listOf(0, 20), listOf(w.width, w.height))
            w.mDimensionRatio = 0f
            measure(w)
            // A ratio of 0 zeroes both sides.
            assertEquals(listOf(0, 0), listOf(w.width, w.height))
        }
    }
}
