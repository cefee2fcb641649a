/*
 * Amplitude event "card_debit_order_viewed_showcase" with one parameter, element_location.
 * ShowCaseShownEvent sends the same event name with no parameters.
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class VirtualSalaryCardShowcaseViewed(
    elementLocation: String
) : AmplitudeEvent(
    "card_debit_order_viewed_showcase",
    mapOf("element_location" to elementLocation),
)
