package com.appx.core.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.appx.core.activity.SplashActivity

/**
 * Home tiles name the screen they open by its activity class, as RemoteConfig's tile redirections
 * do ("BottomMyCourseActivity").
 */
object TileType {

    @JvmStatic
    fun getTileActivity(context: Context, tileType: String?): Intent {
        // "BottomMyCourseActivity" gives com.appx.core.activity.BottomMyCourseActivity; a null
        // tileType names no class and falls back to the splash screen.
        val className = SplashActivity::class.java.getPackage()!!.name + "." + tileType
        // A tile naming no screen of this app opens the splash screen.
        val screen = runCatching { Class.forName(className) }.getOrNull()
            ?.takeIf { Activity::class.java.isAssignableFrom(it) } ?: SplashActivity::class.java
        return Intent(context, screen)
    }
}
