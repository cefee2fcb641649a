/*
 * Constant analytics event with fixed parameters, one shared instance, sent for a tip click.
 */
package com.zalsavel.feature.notifications.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal object NotificationPushTipClickEvent : AmplitudeEvent(
    name = "element_clicked",
    params = mapOf(
        "element_name" to "notifications",
        "element_location" to "tip_push_off"
    )
)
