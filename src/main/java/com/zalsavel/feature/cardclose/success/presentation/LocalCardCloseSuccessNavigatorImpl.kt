/*
 * Implements that navigation over a NavController that is fetched lazily.
 */
package com.zalsavel.feature.cardclose.success.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardCloseSuccessNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardCloseSuccessNavigator {

    /**
     * The label is read once, on first access, and cached. A missing destination or label yields
     * the string "null".
     */
    override val currentScreen: String by androidLazy {
        navController.get().currentDestination?.label.toString()
    }

    override fun popToProductsScreen() {
        // Passing false keeps productsFragment on the back stack as its top entry.
        navController.get().popBackStack(R.id.productsFragment, false)
    }
}
