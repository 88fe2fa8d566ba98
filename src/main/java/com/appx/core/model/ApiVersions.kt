@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "apiVersions" section of the remote configuration; RemoteConfig reads none of its values. */
class ApiVersions(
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
    p13: String,
    p14: String,
    p15: String,
    p16: String
)
