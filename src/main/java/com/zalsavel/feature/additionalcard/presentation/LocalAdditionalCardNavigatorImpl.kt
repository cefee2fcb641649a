/*
 * Implements the screen's navigation on a NavController injected as a Lazy, so the controller is
 * resolved at each call rather than at construction.
 */
package com.zalsavel.feature.additionalcard.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import javax.inject.Inject
import toothpick.Lazy

internal class LocalAdditionalCardNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
): LocalAdditionalCardNavigator {

    override fun popToProductsScreen() {
        // Passing false pops everything above productsFragment and keeps that destination on the
        // back stack.
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    override fun popToCardDetailsScreen() {
        navController.get().navigateUp()
    }

    override fun pushAdditionalCardOrderSuccess(
        title: String,
        infoMessages: List<String>) {
        // The info messages are converted to an array because the generated direction takes an
        // array argument.
        navController.get().navigate(
            AdditionalCardOrderFragmentDirections
                .pushAdditionalCardOrderSuccess(title, infoMessages.toTypedArray())
        )
    }
}
