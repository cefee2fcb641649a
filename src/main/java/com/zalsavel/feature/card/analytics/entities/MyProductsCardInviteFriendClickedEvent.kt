/*
 * Builds a fixed analytics event for a button tap with three constant parameters: the button type,
 * the button name and the screen name.
 */
package com.zalsavel.feature.card.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

private const val EVENT_BUTTON_CLICKED = "button_clicked"
private const val PROP_BUTTON_TYPE = "button_type"
private const val PROP_BUTTON_NAME = "button_name"
private const val PROP_SCREEN_NAME = "screen_name"
private const val VALUE_EXTERNAL_LINK = "external_link"
private const val VALUE_MGM = "mgm"
private const val VALUE_MY_PRODUCTS_CARD_INFO = "my_products_card_info"

/**
 * Unlike FormStatementClickedEvent, which shares the same event name, this map also sends a button
 * type entry.
 */
internal class MyProductsCardInviteFriendClickedEvent : AmplitudeEvent(
    name = EVENT_BUTTON_CLICKED,
    params = mapOf(
        PROP_BUTTON_TYPE to VALUE_EXTERNAL_LINK,
        PROP_BUTTON_NAME to VALUE_MGM,
        PROP_SCREEN_NAME to VALUE_MY_PRODUCTS_CARD_INFO
    )
)
