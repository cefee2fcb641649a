/*
 * Amplitude event for viewing the loyalty history screen, sent with no parameters.
 */
package com.zalsavel.feature.loyaltyhistory.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class LoyaltyHistoryOpenedEvent : AmplitudeEvent(
    name = "loyalty_program_history_screen_viewed",
    params = emptyMap(),
)
