@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "currentAffairs" section of the remote configuration; read through RemoteConfig. */
class CurrentAffairs(
    val VIDEOS_CURRENT_AFFAIRS_POSITION: String,
    p2: String,
    val DAILY_CURRENT_AFFAIRS_POSITION: String,
    p4: String,
    val MONTHLY_CURRENT_AFFAIRS_POSITION: String,
    p6: String,
    val QUIZ_CURRENT_AFFAIRS_POSITION: String,
    p8: String,
    val PDF_CURRENT_AFFAIRS_POSITION: String,
    p10: String,
    val BYTES_CURRENT_AFFAIRS_POSITION: String,
    p12: String,
    val VIDEOS_IN_CURRENT_AFFAIRS_TITLE: String,
    val DAILY_IN_CURRENT_AFFAIRS_TITLE: String,
    val MONTHLY_IN_CURRENT_AFFAIRS_TITLE: String,
    val QUIZ_IN_CURRENT_AFFAIRS_TITLE: String,
    val PDF_IN_CURRENT_AFFAIRS_TITLE: String,
    val BYTES_IN_CURRENT_AFFAIRS_TITLE: String
)
