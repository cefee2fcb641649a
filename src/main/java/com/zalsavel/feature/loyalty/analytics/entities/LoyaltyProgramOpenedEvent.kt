/*
 * Builds an analytics event for viewing loyalty progress. Constructor values are flattened into an
 * ordered parameter map that is handed to AmplitudeEvent, and nullable parts add keys only when
 * they are present.
 */
package com.zalsavel.feature.loyalty.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class LoyaltyProgramOpenedEvent(
    val currentLoyalty: CurrentLoyalty?,
    val loyaltyCondition: LoyaltyCondition?,
    val elementLocation: Location
) : AmplitudeEvent(
    name = "loyalty_program_completion_progress_viewed",
    params = linkedMapOf<String, Any>().apply {
        /**
         * When currentLoyalty is null, neither the program code key nor the title key is written.
         */
        currentLoyalty?.let {
            put("current_loyalty_program_code", it.code)
            put("current_loyalty_program", it.title)
        }
        loyaltyCondition?.let {
            put("bonus_amount_target", it.amountTarget)
            put("bonus_amount_current", it.currentAmount)
            // Each status key is added only for a non-null status, so a condition with both
            // statuses null adds just the two amount keys.
            it.ibmbStatus?.let {
                s -> put( "ibmb_completed", s)
            }
            it.residdalyStatus?.let {
                s -> put( "residdaily_completed", s)
            }
        }
        /**
         * element_location is written on every event, using the enum's string, e.g. PROFILE gives
         * "my_profile".
         */
        put("element_location", elementLocation.value)
    }

) {

    data class CurrentLoyalty(
        val code: String,
        val title: String)

    data class LoyaltyCondition(
        val amountTarget: Double,
        val currentAmount: Double,
        val ibmbStatus: String?,
        val residdalyStatus: String?
    )

    enum class Location(val value: String){
        CARD_INFO("my_products_card_info"),
        CARD_HEADER("my_products_card_header"),
        BONUS_BALANCE("my_products_balance"),
        PROFILE("my_profile"),
        AIRBACK("airback_successful"),
        DEEPLINK("deeplink"),
        OTHER("other")
    }

}
