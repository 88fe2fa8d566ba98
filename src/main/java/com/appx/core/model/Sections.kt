@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "sections" section of the remote configuration; RemoteConfig reads none of its values. */
class Sections(
    p1: String,
    p2: String,
    p3: String,
    p4: String
)
