/*
 * Serves the screen's local navigation by passing its single pop action to the root navigator,
 * which it receives through injection.
 */
package com.zalsavel.feature.insurance.success.presentation

import com.zalsavel.app.root.RootNavigator

import javax.inject.Inject

internal class LocalToggleInsuranceSuccessNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
) : LocalToggleInsuranceSuccessNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreenToUpdate()
    }
}
