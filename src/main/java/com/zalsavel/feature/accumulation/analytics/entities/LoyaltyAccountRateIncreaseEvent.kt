/*
 * Describes the rate-increase analytics event. Its fixed name and three parameters are built from
 * the constructor values into the base event's map.
 */
package com.zalsavel.feature.accumulation.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal data class LoyaltyAccountRateIncreaseEvent(
    val period: String,
    val bonusPercent: String,
    val bonusAmount: Int
) : AmplitudeEvent(
    name = "loyalty_program_account_rate_increased",
    params = mapOf(
        "period" to period,
        "bonus_percent" to bonusPercent,
        "bonus_amount" to bonusAmount
    )
)
