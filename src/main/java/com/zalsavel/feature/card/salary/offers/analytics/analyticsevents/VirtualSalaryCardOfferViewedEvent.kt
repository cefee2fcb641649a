/*
 * Describes a banner-view event whose name and parameters are fixed, so every instance carries
 * identical values.
 */
package com.zalsavel.feature.card.salary.offers.analytics.analyticsevents

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal class VirtualSalaryCardOfferViewedEvent() : AmplitudeEvent(
    name = "banner_viewed",
    params = mapOf(
        "banner_name" to "Оформите виртуальную зарплатную карту",
        "banner_location" to "my_products_header",
    )
)
