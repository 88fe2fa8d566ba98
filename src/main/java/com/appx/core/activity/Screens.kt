/*
 * Declares the activity classes, empty here, that notifications and home tiles open. TileType
 * looks up a tile type as a class name in this package, so renaming or moving one of these sends
 * that tile to the splash screen.
 */
package com.appx.core.activity

import android.app.Activity

// The app's screens that notifications open. The screens themselves are not part of this code,
// only their classes.

class AdminUserChatActivity : Activity()

class DoubtActivity : Activity()

class DoubtCommentActivity : Activity()

class EBookActivity : Activity()

class FeedActivity : Activity()

class FolderCourseChatActivity : Activity()

class FolderCourseExploreActivity : Activity()

class FolderNewCourseDetailActivity : Activity()

class LiveTestTileActivity : Activity()

class NotificationActivity : Activity()

class PDFNotesDynamicActivity : Activity()

class SliderCourseActivity : Activity()

class SliderTestSeriesActivity : Activity()

/**
 * Also the fallback screen for a tile type that names no activity, and the class whose package
 * tile lookups use.
 */
class SplashActivity : Activity()

class StoreActivity : Activity()

class TestPassActivity : Activity()

class TestSeriesActivity : Activity()

class TestSubjectiveActivity : Activity()

class TimeTableVideoActivity : Activity()

class VideoRedirectActivity : Activity()

class WebViewActivity : Activity()

class YoutubePlayer2Activity : Activity()
