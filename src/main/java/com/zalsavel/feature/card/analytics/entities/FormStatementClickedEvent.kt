/*
 * Builds a fixed analytics event in which each instance hands AmplitudeEvent the same event name
 * and a two-entry map naming the button and the screen.
 */
package com.zalsavel.feature.card.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * These constants are private to this file, so the other event files keep their own copies of
 * shared keys such as the button name.
 */
private const val EVENT_BUTTON_CLICKED = "button_clicked"
private const val PROP_BUTTON_NAME = "button_name"
private const val PROP_SCREEN_NAME = "screen_name"
private const val VALUE_FORM_STATEMENT = "form_statement"
private const val VALUE_MY_PRODUCTS_CARD_MAKE_SALARY = "my_products_card_make_salary"

internal class FormStatementClickedEvent : AmplitudeEvent(
    name = EVENT_BUTTON_CLICKED,
    params = mapOf(
        PROP_BUTTON_NAME to VALUE_FORM_STATEMENT,
        PROP_SCREEN_NAME to VALUE_MY_PRODUCTS_CARD_MAKE_SALARY
    )
)
