/*
 * Starts creating an autopayment for a transfer by requisites. It navigates to that graph with
 * generated args in which only the back-navigation target comes from the caller.
 */
package com.zalsavel.routing.autopayments

import androidx.navigation.NavController

import com.zalsavel.app.autopayments.CreateRequisitesTransferAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CreateRequisitesTransferAutopaymentCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreateRequisitesTransferAutopaymentNavigator {

    override fun push(resultBackNavigation: MoneyOperationResultBackNavigation) {
        // The arguments are positional, so each value binds by its place in the generated
        // constructor. The first six are the same fixed values on every call, and
        // resultBackNavigation must stay in the last place.
        val args = RequisitesTransferAutopaymentFragmentArgs(
            null,
            true,
            null,
            null,
            false,
            null,
            resultBackNavigation
        )

        navController.get().navigate(
            R.id.transfer_by_requisites_autopayment_graph,
            args.toBundle()
        )
    }
}
