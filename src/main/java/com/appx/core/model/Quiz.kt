@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "quiz" section of the remote configuration; RemoteConfig reads none of its values. */
class Quiz(
    p1: String,
    p2: String,
    p3: String,
    p4: String,
    p5: String,
    p6: String,
    p7: String,
    p8: String,
    p9: String,
    p10: String,
    p11: String,
    p12: String,
    p13: String
)
