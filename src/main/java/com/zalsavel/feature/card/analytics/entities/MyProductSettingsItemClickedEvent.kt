/*
 * Builds an analytics event for a click on a card settings item, taking the element name from the
 * given type while the location stays constant.
 */
package com.zalsavel.feature.card.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.card.analytics.ProductSettingsItemType

private const val EVENT_ELEMENT_CLICKED = "element_clicked"
private const val PROP_ELEMENT_NAME = "element_name"
private const val PROP_ELEMENT_LOCATION = "element_location"
private const val VALUE_MY_PRODUCTS_CARD_SETTINGS = "my_products_card_settings"

internal data class MyProductSettingsItemClickedEvent(
    val type: ProductSettingsItemType
) : AmplitudeEvent(
    name = EVENT_ELEMENT_CLICKED,
    params = mapOf(
        PROP_ELEMENT_NAME to type.eventName,
        PROP_ELEMENT_LOCATION to VALUE_MY_PRODUCTS_CARD_SETTINGS
    )
)
