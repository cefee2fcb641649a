/*
 * Reports a share tap as a generic button_clicked event, with the mapped card code as button_type
 * and mgm as the screen.
 */
package com.zalsavel.feature.card.friend.invite.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class ShareLinkClickEvent(private val currentCardType: String) : AmplitudeEvent(
    "button_clicked", Params.create().apply {
        put("button_type", currentCardType)
        put("button_name", "share_link")
        put("screen_name", "mgm")
    }.values
)
