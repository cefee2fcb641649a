/*
 * Describes a click on an external-link button on the compensation banner screen, with the partner
 * code as the button name.
 */
package com.zalsavel.feature.spendbonuses.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class LoyaltyCompensationExternalLinkClickedEvent(
    val partnersCode: String
) : AmplitudeEvent(
    name = "button_clicked",
    params = mapOf(
        "button_type" to "external_link",
        "button_name" to partnersCode,
        "screen_name" to "loyalty_program_compensation_banner"
    )
)
