/*
 * Screen-view event for the travel loyalty screen, carrying no properties.
 */
package com.zalsavel.feature.travelprivileges.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal class TravelPrivilegesOpenedEvent : AmplitudeEvent(
    "loyalty_program_travel_screen_viewed",
    emptyMap()
)
