/*
 * Amplitude event "card_debit_order_viewed_showcase", sent with an empty parameter map.
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

object ShowCaseShownEvent : AmplitudeEvent(
    "card_debit_order_viewed_showcase",
    emptyMap()
)
