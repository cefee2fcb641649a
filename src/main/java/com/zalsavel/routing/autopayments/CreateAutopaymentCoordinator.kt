/*
 * Starts creating an autopayment from a money operation, and can return to that operation's result
 * screen. push carries the operation id, the promo flag and the back-navigation target in the
 * bundle.
 */
package com.zalsavel.routing.autopayments

import androidx.navigation.NavController

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.create.presentation.CreateAutopaymentFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CreateAutopaymentCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreateAutopaymentNavigator {

    /**
     * The caller's isPromo value fills the args field isPromoAutopayment. The other two values
     * keep their own names.
     */
    override fun push(
        moneyOperationId: String,
        isPromo: Boolean,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        navController.get().navigate(
            R.id.create_autopayment_graph,
            CreateAutopaymentFragmentArgs(
                moneyOperationId = moneyOperationId,
                isPromoAutopayment = isPromo,
                backNavigation = backNavigation
            ).toBundle()
        )
    }

    override fun popToOperationResultScreen() {
        // With inclusive false, this pops destinations until moneyOperationResultFragment is on
        // top, and that screen stays. If it is not on the back stack, popBackStack returns false
        // and nothing is popped.
        navController.get().popBackStack(R.id.moneyOperationResultFragment, false)
    }
}
