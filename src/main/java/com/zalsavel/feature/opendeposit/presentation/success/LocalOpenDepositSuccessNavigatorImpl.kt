/*
 * Implements success-screen navigation by delegating to the root navigator, which pops back to the
 * products screen rather than pushing a new one.
 */
package com.zalsavel.feature.opendeposit.presentation.success

import com.zalsavel.app.root.RootNavigator

import javax.inject.Inject

internal class LocalOpenDepositSuccessNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator
) : LocalOpenDepositSuccessNavigator {

    override fun pushProductsScreen() {
        // вернуться на экран продуктов
        rootNavigator.popToProductsScreen()
    }
}
