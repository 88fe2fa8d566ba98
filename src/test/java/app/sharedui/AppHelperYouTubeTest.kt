/*
 * Tests AppHelper as the Retrofit callback of a YouTube connect or disconnect request. Built from
 * a progress dialog, a YouTubeFragment and a token, it dismisses the dialog and then acts on the
 * reply. On success it saves the token, updates the connect label, background, toast and
 * YouTubeState.connected, and reloads courses into whichever adapter is on screen. On other codes
 * it toasts or clears preferences. The fragment, the dialog, the preferences and the list of
 * requested pages are shared by every call within a test.
 */
package app.sharedui

import android.app.ProgressDialog
import android.widget.*
import androidx.fragment.app.FragmentActivity
import com.appx.core.R
import com.appx.core.fragment.YouTubeFragment
import com.appx.core.model.*
import com.appx.core.utils.AppUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import state.YouTubeState
import java.io.IOException
import okhttp3.*
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class AppHelperYouTubeTest {
    private val hostActivity = Robolectric.buildActivity(FragmentActivity::class.java).get()
    private val prefs = AppUtils.getPreferences(hostActivity)
    private val dialog = ProgressDialog(hostActivity)
    private val pages = ArrayList<Int>()
    private val course = CourseModel()
    private val stale = CourseModel()
    /**
     * The fragment gets a hand-built binding, and its view model records each requested page and
     * returns course; every adapter starts with stale, so a refilled adapter is easy to spot.
     */
    private val f = YouTubeFragment().apply {
        onAttach(hostActivity)
        binding = YouTubeFragment.Binding(TextView(hostActivity), LinearLayout(hostActivity))
        folderCourseViewModel = YouTubeFragment.FolderCourseViewModel { pages.add(it); listOf(course) }
        listOf(gridCourseAdapter, newUICourseAdapter, courseAdapter).forEach { it.items.add(stale) }
    }
    private val call = object : Call<StatusResponseModel> {}

    /**
     * Shows the dialog first so the final check proves the callback dismissed it; a null body
     * becomes a null model, and an error body selects an error response.
     */
    private fun respond(token: String?, code: Int, body: String? = "ok", error: ResponseBody? = null) {
        dialog.show()
        val raw = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("").build()
        AppHelper(dialog, f, token).onResponse(call, if (error == null) retrofit2.Response.success(
            body?.let(::StatusResponseModel), raw) else retrofit2.Response.error(error, raw))
        assertFalse(dialog.isShowing)
    }

    /**
     * Also requires exactly one reload, for page 0.
     */
    private fun assertShown(text: String, background: Int, toast: String, connected: Boolean) {
        assertEquals(text, "${f.binding.connectText.text}")
        assertEquals(background, shadowOf(f.binding.connectLayout.background).createdFromResId)
        assertEquals(listOf(toast, connected, listOf(0)), listOf(toast(), YouTubeState.connected, pages))
    }

    @Test
    fun connectingSavesTokenAndReloads() {
        YouTubeState.connected = false
        respond("tok", 200)
        assertEquals("tok", prefs.getString("YOUTUBE_TOKEN", null))
        assertShown("Disconnect Your YouTube Account", R.drawable.bg_youtube_disconnect,
            "Account connected, sync will be completed within 24 hours.", true)
        assertEquals(listOf(course), f.courseAdapter.items)
    }

    @Test
    fun disconnectingEmptiesTheVisibleAdapter() {
        YouTubeState.connected = true
        f.isNewUI = true
        // From the connected state a 200 reply disconnects; with isNewUI set, only
        // newUICourseAdapter is refilled and the other two keep stale.
        respond(" ", 200)
        assertShown("Connect Your YouTube Account", R.drawable.bg_youtube_connect, "Your YouTube Account has been disconnected.", false)
        assertEquals(listOf(listOf(course), listOf(stale), listOf(stale)),
            listOf(f.newUICourseAdapter, f.courseAdapter, f.gridCourseAdapter).map { it.items })
        f.isGrid = true
        // With isGrid set, the grid adapter receives the reload.
        respond(null, 200)
        assertEquals(listOf(course), f.gridCourseAdapter.items)
    }

    @Test
    fun otherRepliesToastOrLogOut() {
        // A 200 reply with no body saves no token and reloads nothing.
        respond("tok", 200, null)
        assertEquals(listOf(null, emptyList<Int>()), listOf(prefs.getString("YOUTUBE_TOKEN", null), pages))
        respond("tok", 203, "Try later")
        assertEquals("Try later", toast())
        val boom = "boom".toResponseBody()
        // The toast shows "error " followed by the error body's string form.
        respond("tok", 500, null, boom)
        assertEquals("error $boom", toast())
        prefs.edit().putString("NAME", "Ann").commit()
        // A 401 reply wipes saved preferences such as NAME.
        respond("tok", 401, null)
        assertNull(prefs.getString("NAME", null))
        dialog.show()
        // A failure dismisses the dialog and toasts the exception message.
        AppHelper(dialog, f, "tok").onFailure(call, IOException("offline"))
        assertEquals(listOf(false, "offline"), listOf(dialog.isShowing, toast()))
    }
}
