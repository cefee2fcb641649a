/*
 * Performs that navigation on a NavController that is resolved through get() on each use.
 */
package com.zalsavel.feature.cardclose.error.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.close.presentation.CardCloseFragmentDirections
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject
import toothpick.Lazy

class LocalCardCloseErrorNavigatorImpl @Inject constructor(
  private val navController: Lazy<NavController>
) : LocalCardCloseErrorNavigator {

  /**
   * Computed once and cached, so later navigation does not change it. With no destination or no
   * label, it is the string "null".
   */
  override val currentScreen: String by androidLazy {
    navController.get().currentDestination?.label.toString()
  }

  override fun pushCardCloseSuccessScreen() {
    navController.get().navigate(CardCloseFragmentDirections.pushCardCloseSuccess())
  }

  override fun popToProductsScreen() {
    // inclusive is false, so the products screen itself stays on the back stack.
    navController.get().popBackStack(R.id.productsFragment, false)
  }
}
