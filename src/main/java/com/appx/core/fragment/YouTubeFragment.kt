package com.appx.core.fragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.appx.core.model.CourseModel
import com.appx.core.utils.LoginManager

/**
 * The YouTube account screen: the connect button and the course list that AppHelper's account
 * callback updates.
 */
class YouTubeFragment : Fragment() {

    var loginManager: LoginManager = LoginManager.getInstance()
    lateinit var binding: Binding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * The page to load next; getFolderCourses sets it to one past the last page loaded.
     */
    var pageIndex = 0
    /**
     * Grid wins over the new UI when both are set.
     */
    var isGrid = false
    var isNewUI = false
    val gridCourseAdapter = CourseAdapter()
    val newUICourseAdapter = CourseAdapter()
    val courseAdapter = CourseAdapter()

    // The adapter the current layout shows.
    val visibleAdapter: CourseAdapter
        get() = if (isGrid) gridCourseAdapter else if (isNewUI) newUICourseAdapter else courseAdapter

    fun logout() {
        loginManager.logout()
    }

    class Binding(val connectText: TextView, val connectLayout: LinearLayout)

    class CourseAdapter : RecyclerView.Adapter() {
        val items: MutableList<CourseModel> = ArrayList()

        // The new UI's adapter calls its list courseList.
        val courseList: MutableList<CourseModel>
            get() = items
    }

    /**
     * Loads a page of courses into the visible adapter; [loader] fetches a page from the API.
     */
    class FolderCourseViewModel(private val loader: (Int) -> List<CourseModel>) {

        fun getFolderCourses(fragment: YouTubeFragment, page: Int) {
            // The adapter is read once, before the page is fetched.
            val adapter = fragment.visibleAdapter
            // Appends to what is shown, so loading page 0 again repeats its courses unless items
            // is cleared first.
            adapter.items.addAll(loader(page))
            // After page 2 loads, pageIndex is 3.
            fragment.pageIndex = page + 1
            adapter.notifyDataSetChanged()
        }
    }
}
