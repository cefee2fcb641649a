/*
 * Analytics event logged when the loyalty program selection screen is viewed; it sends the offered
 * program codes and titles as JSON arrays under fixed property keys.
 */
package com.zalsavel.feature.loyaltyselection.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.analytics.api.extensions.toJSONArray

data class LoyaltyCategoryOpenedEvent(
    val availableLoyaltyCodes: Array<String>,
    val availableLoyaltyTitles: Array<String>
) :AmplitudeEvent(
    "loyalty_program_packages_screen_viewed",
    mapOf(
        "available_programs_codes" to availableLoyaltyCodes.toJSONArray(),
        "available_programs_titles" to availableLoyaltyTitles.toJSONArray()
    )
){
    /**
     * Generated data-class equality compares arrays by reference, so this compares their contents
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyCategoryOpenedEvent) return false

        if (!availableLoyaltyCodes.contentEquals(other.availableLoyaltyCodes)) return false
        if (!availableLoyaltyTitles.contentEquals(other.availableLoyaltyTitles)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds both content hashes with 31 so that instances with equal contents get equal
        // hashes.
        var result = availableLoyaltyCodes.contentHashCode()
        result = 31 * result + availableLoyaltyTitles.contentHashCode()
        return result
    }
}
