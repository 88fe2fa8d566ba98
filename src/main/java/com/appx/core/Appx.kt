package com.appx.core

import android.app.Application
import android.content.Context

/**
 * The application. It keeps its context in [context] for code that has none of its own, such as
 * RemoteConfig.
 */
class Appx : Application() {

    override fun onCreate() {
        super.onCreate()
        // Until this runs context is null, and AppUtils and LoginManager calls that read it fail.
        context = this
    }

    companion object {
        @JvmField
        var context: Context? = null
    }
}
