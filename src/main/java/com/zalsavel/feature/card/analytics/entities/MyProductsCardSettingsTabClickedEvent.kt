/*
 * Builds a fixed analytics event for a tap on the settings tab of the card screen, sending a
 * constant element name and location.
 */
package com.zalsavel.feature.card.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

private const val EVENT_ELEMENT_CLICKED = "element_clicked"
private const val PROP_ELEMENT_NAME = "element_name"
private const val PROP_ELEMENT_LOCATION = "element_location"
private const val VALUE_SETTINGS = "settings"
private const val VALUE_MY_PRODUCTS_CARD = "my_products_card"

/**
 * Its location value is the same string that MyProductsCardClickedEvent sends.
 */
internal class MyProductsCardSettingsTabClickedEvent : AmplitudeEvent(
    name = EVENT_ELEMENT_CLICKED,
    params = mapOf(
        PROP_ELEMENT_NAME to VALUE_SETTINGS,
        PROP_ELEMENT_LOCATION to VALUE_MY_PRODUCTS_CARD
    )
)
