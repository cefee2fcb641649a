/*
 * Reports a viewed card as a generic element_clicked event, with the mapped card code and location
 * mgm.
 */
package com.zalsavel.feature.card.friend.invite.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class CardViewedEvent(private val currentCardType: String) : AmplitudeEvent(
    "element_clicked", Params.create().apply {
        put("element_name", currentCardType)
        put("element_location", "mgm")
    }.values
)
