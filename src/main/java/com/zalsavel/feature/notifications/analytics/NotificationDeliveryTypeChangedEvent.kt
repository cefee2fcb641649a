/*
 * Analytics event reporting whether a notification delivery type change succeeded.
 */
package com.zalsavel.feature.notifications.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * A blank or whitespace-only deliveryType is sent as "undefined" instead.
 */
internal class NotificationDeliveryTypeChangedEvent(
    isSuccess: Boolean,
    deliveryType: String
) : AmplitudeEvent(
    name = "notifications_changed",
    params = mapOf(
        "element_location" to "notifications",
        "status" to if (isSuccess) "success" else "fail",
        "delivery_type" to (deliveryType.takeIf { it.isNotBlank() } ?: "undefined")
    )
)
