@file:Suppress("UNUSED_PARAMETER")

package com.appx.core.model

/** The "testPass" section of the remote configuration; read through RemoteConfig. */
class TestPass(
    val TEST_PASS_ENABLED: String,
    val TEST_PASS_PRICE: String,
    p3: String,
    val TEST_PASS_MANDATORY: String
)
