/*
 * Defines an Amplitude event whose name and parameters are constants, so every instance reports
 * the same data.
 */
package com.zalsavel.feature.card.salary.benefits.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal class MyProductsCardMakeSalaryClickedEvent : AmplitudeEvent(
    name = "button_clicked",
    params = mapOf(
        "button_name" to "form_statement",
        "screen_name" to "my_products_card_make_salary"
    )
)
