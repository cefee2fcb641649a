/*
 * Click event named element_clicked, tagged with the travel loyalty location and the clicked
 * privilege's code as the element name.
 */
package com.zalsavel.feature.travelprivileges.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal data class TravelPrivilegesItemClickEvent(
    val privilegesCode: String
) : AmplitudeEvent(
    "element_clicked",
    mapOf(
        "element_location" to "loyalty_program_travel",
        "element_name" to privilegesCode
    )
)
