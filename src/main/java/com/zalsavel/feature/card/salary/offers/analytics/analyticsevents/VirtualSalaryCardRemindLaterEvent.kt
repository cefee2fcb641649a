/*
 * Describes a remind-later button click event; every instance has the same name and the same three
 * parameters.
 */
package com.zalsavel.feature.card.salary.offers.analytics.analyticsevents

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal class VirtualSalaryCardRemindLaterEvent : AmplitudeEvent(
    name = "button_clicked",
    params = mapOf(
        "button_type" to "virtual_payroll_card",
        "button_name" to "remind_later",
        "screen_name" to "curtain_virtual_payroll_card",
    )
)
