@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "authentication" section of the remote configuration; read through RemoteConfig. */
class Authentication(
    val ADVANCE_PASSWORD_VALIDATION: String,
    p2: String,
    p3: String,
    p4: String,
    p5: String,
    p6: String,
    p7: String,
    p8: String
)
