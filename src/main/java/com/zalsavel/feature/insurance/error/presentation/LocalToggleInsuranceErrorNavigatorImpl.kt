/*
 * Implements those exits. Going back to products goes through the app-wide RootNavigator. The
 * success screen is pushed on the local NavController with a generated direction that carries the
 * title, description, insurance code and activation flag.
 */
package com.zalsavel.feature.insurance.error.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalToggleInsuranceErrorNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalToggleInsuranceErrorNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushToggleInsuranceSuccessScreen(
        title: String,
        description: String,
        insuranceCode: String,
        isActivation: Boolean
    ) = navController.get().navigate(
        ToggleInsuranceErrorFragmentDirections.toggleInsuranceSuccess(
            title,
            description,
            insuranceCode,
            isActivation
        )
    )
}
