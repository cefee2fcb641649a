/*
 * Amplitude event "card_debit_order_viewed_details". It sends the given card title, with card_type
 * fixed to "debit" and plastic_type fixed to "virtual".
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class VirtualSalaryCardDetailsViewed(
    cardTitle: String
) : AmplitudeEvent(
    "card_debit_order_viewed_details",
    mapOf(
        "card_title" to cardTitle,
        "card_type" to "debit",
        "plastic_type" to "virtual"
    )
)
