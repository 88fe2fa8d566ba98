@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "social" section of the remote configuration; read through RemoteConfig. */
class Social(
    val NON_PAID_CONTENT_SUBSCRIPTION: String,
    val BOOKS_DYNAMIC_LINK_SHARING: String,
    val COURSE_DYNAMIC_LINK_SHARING: String,
    val TESTS_DYNAMIC_LINK_SHARING: String,
    p5: String,
    p6: String,
    p7: String,
    p8: String,
    p9: String,
    p10: String,
    p11: String,
    p12: String,
    p13: String,
    p14: String,
    p15: String,
    p16: String,
    p17: String,
    p18: String
)
