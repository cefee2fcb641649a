/*
 * Returns to the products screen by popping the back stack down to productsFragment, which stays
 * on the stack. Lazy delays the NavController lookup until the first pop.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import javax.inject.Inject
import toothpick.Lazy

internal class LocalVirtualCardOrderSuccessCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalVirtualCardOrderSuccessNavigator {

    override fun popToProductsScreen() {
        navController.get().popBackStack(R.id.productsFragment, false)
    }
}
