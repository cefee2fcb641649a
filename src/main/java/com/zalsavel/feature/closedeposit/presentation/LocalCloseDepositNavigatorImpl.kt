/*
 * Implements close-deposit navigation by choosing a confirmation destination from the overview
 * screen, or by reporting success to analytics and returning to the products screen. NavController
 * is injected through Lazy, so it is resolved only when the first navigation call happens. The
 * analytics tag is injected by name and passed with every success event.
 */
package com.zalsavel.feature.closedeposit.presentation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.closedeposit.presentation.overview.CloseDepositOverviewFragmentDirections
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CloseDepositSuccessEventParamsUiEntity
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import javax.inject.Inject
import javax.inject.Named
import toothpick.Lazy

class LocalCloseDepositNavigatorImpl @Inject constructor(
    private val eventsSender: DepositsEventSender,
    private val navController: Lazy<NavController>,
    @param:Named("ANALYTICS_TAG") private val analyticsTag: String,
    private val rootNavigator: RootNavigator
) : LocalCloseDepositNavigator {
    private fun navigate(destinationId: NavDirections) {
        // get() resolves the controller at call time, so this must run only after the navigation
        // host exists.
        navController.get().navigate(destinationId)
    }

    override fun pushCloseDepositConfirmationScreen(bankProductId: String, isMultiDeposit: Boolean) {
        // Multi-deposit and mono-deposit closings use different confirmation routes, and both
        // receive the same bankProductId.
        val directions = if (isMultiDeposit) {
            CloseDepositOverviewFragmentDirections
                .closeMultiDepositConfirmation(bankProductId)
        } else {
            CloseDepositOverviewFragmentDirections
                .closeMonoDepositConfirmation(bankProductId)
        }
        navigate(directions)
    }

    override fun popToMainScreen(params: CloseDepositSuccessEventParamsUiEntity?) {
        // The success event is sent only when params are given; a null value skips analytics but
        // still navigates.
        if (params != null) {
            eventsSender.onCloseDepositOtpSuccess(
                analyticsTag,
                params.depositType,
                params.title
            )
        }
        // The pop to the products screen runs in both cases, after any event has been sent.
        rootNavigator.popToProductsScreen()
    }
}
