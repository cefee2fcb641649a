/*
 * Navigates back from the error screen by popping the Navigation back stack to the products
 * screen.
 */
package com.zalsavel.feature.cardactivation.error.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import javax.inject.Inject
import toothpick.Lazy

class LocalCardActivationErrorCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : LocalCardActivationErrorNavigator {

    override fun popToProductsScreen() {
        // Non-inclusive, so productsFragment stays on top; if it is not on the stack, nothing is
        // popped.
        navController.get().popBackStack(R.id.productsFragment, false)
    }
}
