/*
 * Builds the parameterless analytics event sent when the compensation screen is viewed.
 */
package com.zalsavel.feature.spendbonuses.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class LoyaltySpendBonusesOpenedEvent : AmplitudeEvent(
    name = "loyalty_program_compensation_screen_viewed",
    params = emptyMap()
)
