/*
 * Shows the success screen after an autopayment is created. The title, the optional message, the
 * promo flag and the back-navigation target go in a generated args bundle.
 */
package com.zalsavel.routing.autopayments

import androidx.navigation.NavController

import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CreateAutopaymentSuccessCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreateAutopaymentSuccessNavigator {

    /**
     * The parameters are renamed on the way into the args. isPromo becomes isPromoAutopayment and
     * resultBackNavigation becomes backNavigation.
     */
    override fun pushCreateAutopaymentSuccessScreen(
        title: String,
        message: String?,
        isPromo: Boolean,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // The message may be null, while the other values map one-to-one
        // onto the success screen's args.
        val args = CreateAutopaymentSuccessFragmentArgs(
            title = title,
            message = message,
            isPromoAutopayment = isPromo,
            backNavigation = resultBackNavigation
        )

        // Only the args bundle is passed, with no NavOptions. The success graph is therefore
        // pushed on top of the current back stack, and the earlier screens stay on it.
        navController.get().navigate(
            R.id.create_autopayment_success_graph,
            args.toBundle()
        )
    }
}
