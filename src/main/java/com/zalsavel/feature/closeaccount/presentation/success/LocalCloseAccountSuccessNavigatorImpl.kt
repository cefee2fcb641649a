/*
 * Carries out the success screen's navigation by passing the products-screen pop straight to the
 * injected RootNavigator, with no logic of its own.
 */
package com.zalsavel.feature.closeaccount.presentation.success

import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

class LocalCloseAccountSuccessNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator
) : LocalCloseAccountSuccessNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
