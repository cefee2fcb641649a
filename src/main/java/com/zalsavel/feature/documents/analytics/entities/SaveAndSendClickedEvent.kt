/*
 * Defines the "button_clicked" Amplitude event with fixed properties naming the save_and_send
 * button and its screen.
 */
package com.zalsavel.feature.documents.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal class SaveAndSendClickedEvent : AmplitudeEvent(
    "button_clicked",
    mapOf(
        "button_name" to "save_and_send",
        "screen_name" to "make_salary_statement",
    ),
)
