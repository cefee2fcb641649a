/*
 * Builds an element_clicked analytics event for the loyalty compensation screen that reports the
 * clicked tag's name.
 */
package com.zalsavel.feature.spendbonuses.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class LoyaltyCompensationFilterTagClickedEvent(
    val tag: ElementName
) : AmplitudeEvent(
    name = "element_clicked",
    params = mapOf(
        "element_location" to "loyalty_program_compensation",
        "element_name" to tag.name
    )
) {

    sealed class ElementName(val name: String) {
        /**
         * A transaction tag sends its raw type string as element_name, so Transaction("x") reports
         * "x".
         */
        data class Transaction(val type: String) : ElementName(type)
        object Sorting : ElementName("sorting")
    }

}
