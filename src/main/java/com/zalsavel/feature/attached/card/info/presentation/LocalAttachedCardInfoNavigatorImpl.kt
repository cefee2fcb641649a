/*
 * Navigates to the main screen by following attachProductsAction from the card info fragment,
 * using a NavController that is fetched lazily when pushMainScreen is called.
 */
package com.zalsavel.feature.attached.card.info.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalAttachedCardInfoNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalAttachedCardInfoNavigator {

    override fun pushMainScreen() {
        navController.get().navigate(AttachedCardInfoFragmentDirections.attachProductsAction())
    }
}
