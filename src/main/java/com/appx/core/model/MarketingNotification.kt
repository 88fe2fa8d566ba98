package com.appx.core.model

import java.io.Serializable

/**
 * A course offer shown again and again as a notification, saved as JSON in the preferences.
 */
class MarketingNotification(
    var id: String = "",
    var type: PurchaseType? = null,
    var title: String? = null,
    var image: String? = null,
    var price: String? = null,
    var mrp: String? = null,
    var notifyWhen: Long = 0L,
    var noOfNotifications: Int = 0,
    var isNotified: Boolean = false
) : Serializable
