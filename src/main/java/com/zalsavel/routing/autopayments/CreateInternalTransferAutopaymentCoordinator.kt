/*
 * Starts creating an internal-transfer autopayment. It navigates to that graph with only the
 * caller's back-navigation target in the args bundle.
 */
package com.zalsavel.routing.autopayments

import androidx.navigation.NavController

import com.zalsavel.app.autopayments.CreateInternalTransferAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CreateInternalTransferAutopaymentCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreateInternalTransferAutopaymentNavigator {

    /**
     * resultBackNavigation is stored under the same name in the args. The transfer screen reads it
     * back from the bundle to decide where to go after the result.
     */
    override fun push(resultBackNavigation: MoneyOperationResultBackNavigation) {
        navController.get().navigate(
            R.id.internal_transfer_autopayment_graph,
            InternalTransferAutopaymentFragmentArgs(
                resultBackNavigation = resultBackNavigation
            ).toBundle()
        )
    }
}
