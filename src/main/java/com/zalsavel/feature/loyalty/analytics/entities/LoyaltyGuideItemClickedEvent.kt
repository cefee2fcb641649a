/*
 * Defines the analytics event for a click on a loyalty guide item, along with the item names it
 * reports.
 */
package com.zalsavel.feature.loyalty.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * The item's location is fixed, so only element_name changes from one click to the next, taking
 * the type's string value.
 */
internal data class LoyaltyGuideItemClickedEvent(
    val type: GuideItemType
) : AmplitudeEvent(
    name = "element_clicked",
    params = mapOf(
        "element_location" to "loyalty_program_how_works",
        "element_name" to type.value
    )
) {

    /**
     * Each value string is the name sent to analytics, so renaming one changes the reported data.
     * UNKNOWN covers ids the handler does not recognise.
     */
    enum class GuideItemType(val value: String) {
        HOW_TO_GET_CASHBACK("how_to_get_cashback"),
        HOW_CASHBACK_ACCRUED("how_cashback_accrued"),
        CASHBACK_FOR_PURCHASE("cashback_for_purchase"),
        CASHBACK_RATE_CALCULATED("cashback_rate_calculated"),
        CASHBACK_FOR_PREMIUM("cashback_for_premium"),
        CASHBACK_FOR_PRIVATE("cashback_for_private"),
        MAX_CASHBACK("max_cashback"),
        CASES_WITHOUT_CASHBACK("cases_without_cashback"),
        RESTRICTIONS_PURCHASES("restrictions_purchases"),
        PARTNERS_CASHBACK("partners_cashback"),
        HOW_TO_GET_PARTNERS_CASHBACK("how_to_get_partners_cashback"),
        HOW_ACCRUED_PARTNERS_CASHBACK("how_accrued_partners_cashback"),
        SEE_ACCRUED_PARTNERS_CASHBACK("see_accrued_partners_cashback"),
        SPEND_BONUS("spend_bonus"),
        HOW_OFTEN_CHANGE_CATEGORY("how_often_change_category"),
        UNKNOWN("unknown")
    }
}
