/*
 * Navigation the error screen needs, so the view model never touches NavController.
 */
package com.zalsavel.feature.cardclose.error.presentation

interface LocalCardCloseErrorNavigator {
  val currentScreen: String
  fun pushCardCloseSuccessScreen()
  fun popToProductsScreen()
}
