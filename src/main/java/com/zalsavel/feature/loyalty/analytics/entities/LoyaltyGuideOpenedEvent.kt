/*
 * Defines the analytics event for viewing the loyalty guide screen, which carries no parameters.
 */
package com.zalsavel.feature.loyalty.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal class LoyaltyGuideOpenedEvent : AmplitudeEvent(
    name = "loyalty_program_how_works_screen_viewed",
    params = mapOf()
)
