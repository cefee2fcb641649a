/*
 * Analytics event for deactivating a loyalty program; it mirrors the activation event with the
 * cancelled program's code and title under deactivation keys.
 */
package com.zalsavel.feature.loyaltyselection.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class LoyaltyProgramDeactivatedEvent (
    val canceledLoyaltyCode: String,
    val canceledLoyaltyTitle: String
) : AmplitudeEvent(
    "loyalty_program_package_deactivated",
    mapOf(
        "deactivated_loyalty_program_code" to canceledLoyaltyCode,
        "deactivated_loyalty_program" to canceledLoyaltyTitle
    )
)
