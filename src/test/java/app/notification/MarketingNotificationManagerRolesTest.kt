/*
 * Exercises the separate roles of one MarketingNotificationManager class, each built through a
 * different constructor: a database listener that filters doubts, a wrapper that hands retrofit
 * callbacks to an executor, a decoder pool, a view binding, a solver-row printer and an archive
 * extractor running on a thread pool. The tests reach into the untyped primary and secondary
 * fields and cast them to the semaphore, map or executor that a role keeps there. Robolectric's
 * main looper only runs when idled by hand, so results posted to the main thread appear after idle
 * or await. The got list records callback output in order across one test.
 */
package app.notification

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.os.Looper
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.core.PriorityGoalRow
import androidx.constraintlayout.core.SolverVariable
import androidx.lifecycle.MutableLiveData
import app.notification.MarketingNotificationManager as M
import callbacks.TaskCallback
import com.appx.core.Appx
import com.appx.core.R
import com.appx.core.model.DoubtsModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import extract.UnzipListener
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketingNotificationManagerRolesTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val ctx = Appx.context!!
    /**
     * Runs every task queued on the main looper, which is the only way main-thread callbacks get
     * delivered in these tests.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * JUnit builds a fresh instance per test, so this record always starts empty.
     */
    private val got = mutableListOf<Any?>()

    @Test
    fun doubtsListenerPublishesApprovedDoubtsOfItsExamReversed() {
        val live = MutableLiveData<List<DoubtsModel>?>()
        val l = M(1, "jee", live)
        val a = DoubtsModel("jee", 0)
        val e = DoubtsModel("jee", 0)
        // Only entries whose exam is "jee" and whose second argument is 0 survive, published in
        // reverse insertion order. From a, b, c, e, the neet entry b and the entry c with 1 drop
        // out, leaving [e, a].
        l.onDataChange(DataSnapshot(linkedMapOf("a" to a, "b" to DoubtsModel("neet", 0), "c" to DoubtsModel("jee", 1), "e" to e)))
        assertEquals(listOf(e, a), live.value!!)
        // A cancelled read clears the published value to null rather than keeping the last list.
        l.onCancelled(DatabaseError("x"))
        assertNull(live.value)
    }

    @Test
    fun callbackRunsOnTheCallsExecutorWithTheWrappingCall() {
        val queued = mutableListOf<Runnable>()
        // The lambda stands in for the call's executor: it captures each runnable without running
        // it, so the test can prove nothing is delivered early.
        val wrapping = ExecutorCallbackCall<Any?>({ queued += it }, object : Call<Any?> {})
        val f = M(wrapping, object : Callback<Any?> {
            override fun onResponse(c: Call<Any?>, r: Response<Any?>) { got.addAll(listOf(c, r)) }
            override fun onFailure(c: Call<Any?>, t: Throwable) { got.addAll(listOf(c, t)) }
        })
        val inner = object : Call<Any?> {}
        val r = Response.success<Any?>("ok")
        val e = IOException()
        f.onResponse(inner, r)
        f.onFailure(inner, e)
        // Neither callback runs until the executor runs the queued tasks.
        assertTrue(got.isEmpty())
        queued.forEach { it.run() }
        // Both callbacks receive the wrapping call, not the inner one passed in, and arrive in the
        // order they were queued.
        assertEquals(listOf(wrapping, r, wrapping, e), got)
    }

    private fun decoder(): BitmapRegionDecoder {
        // Encodes a blank 2x2 PNG so that each call yields a real, distinct decoder.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        return BitmapRegionDecoder.newInstance(png, 0, png.size)!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun pool(vararg d: BitmapRegionDecoder) = M(6).apply {
        for (x in d) {
            (secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>)[x] = false
            (primary as Semaphore).release()
        }
    }
    /**
     * Number of decoders that can still be acquired without blocking.
     */
    private val M.permits get() = (primary as Semaphore).availablePermits()

    @Test
    fun decoderPoolHandsEachDecoderOutOnceUntilReleased() {
        val a = decoder()
        val b = decoder()
        val p = pool(a, b)
        // Two acquisitions hand out both decoders, each once, and use up every permit.
        assertEquals(setOf(a, b), setOf(p.acquireDecoder(), p.acquireDecoder()))
        assertEquals(0, p.permits)
        // Releasing returns both the decoder and a permit, so the next acquire gets that decoder
        // back.
        M.releaseDecoder(p, a)
        assertSame(a, p.acquireDecoder())
    }

    @Test
    fun aDoubleOrUnknownReleaseAddsNoPermitAndRecycleAllEmptiesThePoolOnceReleased() {
        val a = decoder()
        val p = pool(a)
        p.acquireDecoder()
        // The first release of the acquired decoder restores one permit. The repeated release and
        // the release of a decoder the pool never held add none, so permits stay at 1.
        M.releaseDecoder(p, a)
        M.releaseDecoder(p, a)
        M.releaseDecoder(p, decoder())
        assertEquals(1, p.permits)
        assertFalse(M.isPoolEmpty(p))
        // With every decoder released, recycleAll recycles them and leaves the pool empty.
        M.recycleAll(p)
        assertTrue(a.isRecycled && M.isPoolEmpty(p))
        val b = decoder()
        val q = pool(b)
        q.acquireDecoder()
        // Here recycleAll starts while b is still handed out. The loop waits until that thread is
        // parked, so the later release is what lets it finish and recycle b.
        val recycler = thread(isDaemon = true) { M.recycleAll(q) }
        while (recycler.isAlive && recycler.state != Thread.State.WAITING) Thread.yield()
        thread(isDaemon = true) { M.releaseDecoder(q, b) }
        recycler.join(5000)
        assertTrue(b.isRecycled && M.isPoolEmpty(q))
    }

    @Test
    fun bindFindsTheCardText() {
        val card = LayoutInflater.from(ctx).inflate(R.layout.card_item, null)
        val binding = M.bind(card)
        // The binding keeps the card itself as primary and the found card_text view as secondary.
        assertSame(card, binding.primary)
        assertSame(card.findViewById(R.id.card_text), binding.secondary)
        // A view without card_text fails with a NullPointerException whose message ends with the
        // missing id's name.
        val e = assertThrows(NullPointerException::class.java) { M.bind(CardView(ctx)) }
        assertTrue(e.message!!.endsWith("id/card_text"))
    }

    @Test
    fun solverRowPrintsTheNineStrengthsOfItsVariable() {
        val row = M(PriorityGoalRow())
        // With no variable set, the row prints empty brackets followed by null.
        assertEquals("[ ] null", row.toString())
        // Each of the nine strengths is set to its own index, so the printed order can be checked.
        row.primary = SolverVariable("v").apply { for (i in 0..8) goalStrengthVector[i] = i.toFloat() }
        assertEquals("[ 0.0 1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 ] v", row.toString())
    }

    /**
     * One object serves as both listeners. It records "L" or "C" followed by the result, but only
     * when called on the main thread, so a report made from a worker thread would be missing from
     * got.
     */
    private val cb = object : UnzipListener, TaskCallback {
        fun add(s: String) { if (Looper.getMainLooper().isCurrentThread) got += s }
        override fun onUnzipComplete(success: Boolean) = add("L$success")
        override fun onTaskComplete(success: Boolean) = add("C$success")
    }
    private val out by lazy { File(tmp.root, "out") }
    /**
     * Registers the same block count as total, free and available for the temp folder, which fixes
     * how much space the extractor sees.
     */
    private fun space(blocks: Int) = ShadowStatFs.registerStats(tmp.root, blocks, blocks, blocks)
    /**
     * A null content writes an entry with no data. A name ending in "/" is a directory entry.
     */
    private fun zip(vararg e: Pair<String, String?>) = tmp.newFile().apply {
        ZipOutputStream(outputStream()).use { z ->
            for ((n, s) in e) { z.putNextEntry(ZipEntry(n)); s?.let { z.write(it.toByteArray()) } }
        }
    }
    /**
     * Polls up to 999 rounds of 5 ms, idling the main looper each round, until n reports have
     * arrived. On timeout it returns quietly, and the following assertion fails.
     */
    private fun await(n: Int) {
        var i = 0
        while (got.size < n && i++ < 999) { Thread.sleep(5); idle() }
    }

    @Test
    fun unzipAsyncExtractsOnThePoolAndReportsOnTheMainThread() {
        space(99)
        val r = M(1)
        val z = zip("e/" to null, "d/a.txt" to "A")
        repeat(2) {
            r.unzipAsync(z, out, cb, cb, ctx)
            // The counts are 2 after the first run and 4 after the second, so the second
            // extraction into the same folder starts only after the first has reported.
            await(it * 2 + 2)
        }
        assertEquals(listOf("Ltrue", "Ctrue", "Ltrue", "Ctrue"), got)
        assertTrue(File(out, "e").isDirectory)
        assertEquals("A", File(out, "d/a.txt").readText())
    }

    @Test
    fun anArchiveBeingExtractedIsNotStartedAgain() {
        space(99)
        val r = M(1)
        val z = zip("a" to "A")
        @Suppress("UNCHECKED_CAST")
        (r.secondary as ConcurrentHashMap<String, Future<*>>)[z.absolutePath] = CompletableFuture<Any>()
        r.unzipAsync(z, out, cb, cb, ctx)
        (r.primary as ExecutorService).run { shutdown(); awaitTermination(9, TimeUnit.SECONDS) }
        idle()
        assertTrue(got.isEmpty() && !File(out, "a").exists())
    }

    @Test
    fun aFailedExtractionReportsFalseAndToastsTheError() {
        space(99)
        // An entry that climbs out of the target folder makes extraction fail. Both listeners get
        // false and the error message is toasted.
        M(1).unzipAsync(zip("../evil" to "x"), out, cb, cb, ctx)
        await(2)
        assertEquals(listOf("Lfalse", "Cfalse"), got)
        assertEquals("Entry is outside of the target directory: ../evil", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withTooLittleSpaceItOffersARetry() {
        // Zero blocks makes the space check fail before anything is extracted.
        space(0)
        val r = M(1)
        r.unzipAsync(zip("a" to "A"), out, cb, cb, ctx)
        assertEquals("No Enough space for downloading", ShadowToast.getTextOfLatestToast())
        val d = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Not Enough Space", shadowOf(d).title)
        // Space is restored before the retry button is pressed, so the retried extraction
        // succeeds.
        space(99)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await(2)
        assertEquals(listOf("Ltrue", "Ctrue"), got)
    }

    @Test
    fun enoughSpaceIsMoreThanTwiceTheArchiveInAFolderThatCanBeMade() {
        // For this 4096-byte archive, two shadowed blocks fall short and three suffice.
        val z = tmp.newFile().apply { writeBytes(ByteArray(4096)) }
        space(2)
        assertFalse(M.hasEnoughSpace(z, out))
        space(3)
        assertTrue(M.hasEnoughSpace(z, out))
        // A target beneath a regular file cannot be created, so the check fails whatever the free
        // space.
        assertFalse(M.hasEnoughSpace(z, File(z, "x")))
    }

    @Test
    fun unzipKeepsExtractedFilesButPlaylistsAndRefusesEntriesOutside() {
        space(99)
        out.mkdirs()
        // Existing files with content keep their old text, while an .m3u8 file is overwritten and
        // an existing empty file is filled.
        for (n in listOf("a", "b.m3u8")) File(out, n).writeText("old")
        File(out, "c").createNewFile()
        M.unzip(zip("a" to "new", "b.m3u8" to "new", "c" to "new"), out, ctx)
        assertEquals(listOf("old", "new", "new"), listOf("a", "b.m3u8", "c").map { File(out, it).readText() })
        // An entry resolving outside the target makes the synchronous unzip throw IOException.
        assertThrows(IOException::class.java) { M.unzip(zip("../out2/x" to "x"), out, ctx) }
    }
}
