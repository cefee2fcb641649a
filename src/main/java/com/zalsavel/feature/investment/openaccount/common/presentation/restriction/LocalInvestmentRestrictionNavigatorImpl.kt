/*
 * Implements restriction navigation by sending back, chat and offices requests to the app's root
 * navigator, and the success step to the local NavController.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.restriction

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.investment.openaccount.uk.presentation.otp.UkOtpFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

class LocalInvestmentRestrictionNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalInvestmentRestrictionNavigator {
    override fun pop() {
        rootNavigator.pop()
    }

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun pushMapScreen() {
        rootNavigator.pushAtmsAndOfficesScreen()
    }

    /**
     * The NavController is resolved through Lazy only here, when navigating, so it does not have
     * to exist when this class is injected.
     */
    override fun pushSuccessScreen(payerAmount: String?) {
        navController.get().navigate(UkOtpFragmentDirections.success())
    }
}
