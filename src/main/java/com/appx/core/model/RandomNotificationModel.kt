package com.appx.core.model

import java.io.Serializable

/**
 * A free course picked at random to be offered in one notification at [notifyWhen].
 */
class RandomNotificationModel(
    val title: String?,
    val id: String?,
    val image: String?,
    val type: PurchaseType,
    val notifyWhen: Long
) : Serializable
