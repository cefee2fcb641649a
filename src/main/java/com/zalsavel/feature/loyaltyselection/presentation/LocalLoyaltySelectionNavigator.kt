/*
 * Declares the navigation actions the loyalty selection screen can request: rules-detail and
 * rules-info screens, the result screen and the additional-info sheet.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionResultUiEntity

interface LocalLoyaltySelectionNavigator {

    fun pushNewSimpleLoyaltyRulesDetailsScreen()

    fun pushNewPrivilegedLoyaltyRulesDetailsScreen()

    fun pushLoyaltySelectionResultScreen(result: LoyaltySelectionResultUiEntity)

    fun pushNewLoyaltyRulesInfoScreen(message: String, resultValue: String)

    fun pushAdditionalInfoScreen(additionalInfo: String)
}
