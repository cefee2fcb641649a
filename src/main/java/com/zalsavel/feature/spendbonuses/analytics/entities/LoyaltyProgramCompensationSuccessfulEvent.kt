/*
 * Builds the analytics event for a successful compensation, passing amount, currency and type
 * unchanged under fixed parameter keys.
 */
package com.zalsavel.feature.spendbonuses.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class LoyaltyProgramCompensationSuccessfulEvent(
    val compensationAmount: Double,
    val currency: String,
    val compensationType: String
) : AmplitudeEvent(
    name = "loyalty_program_compensation_successful",
    params = mapOf("compensation_amount" to compensationAmount, "currency" to currency, "compensation_type" to compensationType)
)
