/*
 * Implements the success screen's navigator by popping the back stack to the products destination.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import javax.inject.Inject
import toothpick.Lazy

class LocalPhysicalCardOrderSuccessCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalPhysicalCardOrderSuccessNavigator {

    override fun popToProductsScreen() {
        // The NavController is resolved only on first call; false keeps productsFragment on the
        // stack as the new top.
        navController.get().popBackStack(R.id.productsFragment, false)
    }
}
