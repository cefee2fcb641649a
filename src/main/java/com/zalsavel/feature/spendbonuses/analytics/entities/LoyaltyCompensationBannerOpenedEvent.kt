/*
 * Describes the banner-viewed Amplitude event, whose banner_name is account_rate for the
 * increase-rate slide and the partner code for partner slides.
 */
package com.zalsavel.feature.spendbonuses.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class LoyaltyCompensationBannerOpenedEvent(
    val slideType: SlideType
) : AmplitudeEvent(
    name = "loyalty_program_compensation_banner_viewed",
    params = mapOf(
        "banner_name" to slideType.name
    ),
) {
    sealed class SlideType(val name: String) {
        object IncreaseRate : SlideType("account_rate")
        data class Partner(val code: String) : SlideType(code)
    }
}
