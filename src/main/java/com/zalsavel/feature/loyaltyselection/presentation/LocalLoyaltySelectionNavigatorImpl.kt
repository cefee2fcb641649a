/*
 * Implements the loyalty selection navigator. Each request goes either through a NavController
 * action starting from the loyalty selection fragment or to a web view with a fixed URL and a
 * localized title. The NavController comes through a Toothpick Lazy and is fetched with get() on
 * each call, so it is only resolved when a navigation actually happens.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import androidx.navigation.NavController

import com.zalsavel.app.navigateSafe
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionResultUiEntity
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

import toothpick.Lazy

class LocalLoyaltySelectionNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val webViewNavigator: WebViewNavigator,
    private val resourceReader: ResourceReader
) : LocalLoyaltySelectionNavigator {

    override fun pushAdditionalInfoScreen(additionalInfo: String) {
        navController.get().navigateSafe(
            directions = LoyaltySelectionFragmentDirections
                .actionLoyaltySelectionFragmentToAdditionalInfoBottomSheetDialog(additionalInfo)
        )
    }

    override fun pushLoyaltySelectionResultScreen(result: LoyaltySelectionResultUiEntity) {
        // Unlike the two bottom-sheet actions, this one calls navigate directly rather than the
        // navigateSafe extension.
        navController.get().navigate(
            LoyaltySelectionFragmentDirections.loyaltySelectionResult(
                result = result
            )
        )
    }

    override fun pushNewLoyaltyRulesInfoScreen(message: String, resultValue: String) {
        navController.get().navigateSafe(
            directions = LoyaltySelectionFragmentDirections
                .actionLoyaltySelectionFragmentToNewLoyaltyProgramRulesBottomSheetDialog(
                    message,
                    resultValue
                )
        )
    }

    override fun pushNewPrivilegedLoyaltyRulesDetailsScreen() {
        // The title is read through ResourceReader on every call, and the URL is a constant from
        // the companion object.
        webViewNavigator.pushWebViewScreen(
            url = NEW_PRIVILEGED_LOYALTY_RULES_DETAILS_URL,
            title = resourceReader.getString(R.string.loyalty_selection_new_privileged_loyalty_rules_title)
        )
    }

    override fun pushNewSimpleLoyaltyRulesDetailsScreen() {
        webViewNavigator.pushWebViewScreen(
            url = NEW_SIMPLE_LOYALTY_RULES_DETAILS_URL,
            title = resourceReader.getString(R.string.loyalty_selection_new_simple_loyalty_rules_title)
        )
    }

    /**
     * Both web addresses are compile-time constants visible only inside this class.
     */
    private companion object {
        private const val NEW_PRIVILEGED_LOYALTY_RULES_DETAILS_URL =
            "https://www.bank.example/pch"

        private const val NEW_SIMPLE_LOYALTY_RULES_DETAILS_URL =
            "https://www.bank.example/mch"
    }
}
