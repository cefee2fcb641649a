/*
 * Analytics event for activating a loyalty program, sending its code and title as plain string
 * properties under fixed keys.
 */
package com.zalsavel.feature.loyaltyselection.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class LoyaltyProgramChangedEvent(
    val nextLoyaltyCode: String,
    val nextLoyaltyTitle: String
) : AmplitudeEvent(
    "loyalty_program_package_activated",
    mapOf(
        "activated_loyalty_program_code" to nextLoyaltyCode,
        "activated_loyalty_program" to nextLoyaltyTitle
    )
)
