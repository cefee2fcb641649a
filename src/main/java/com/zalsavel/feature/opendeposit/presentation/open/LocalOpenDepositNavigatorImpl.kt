/*
 * Carries out the open-deposit navigation steps by passing fixed action directions to a
 * NavController that is resolved lazily through toothpick, so it is looked up only when a push
 * happens.
 */
package com.zalsavel.feature.opendeposit.presentation.open

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalOpenDepositNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalOpenDepositNavigator {

    override fun pushOpenDepositMinAmountScreen() {
        // get() runs on each push, so the NavController only has to be resolvable by the time
        // navigation is requested, not when this class is injected.
        navController.get().navigate(OpenDepositFragmentDirections.openDepositMinAmount())
    }

    override fun pushOpenDepositConfirmScreen() {
        navController.get().navigate(OpenDepositFragmentDirections.openDepositConfirm())
    }
}
