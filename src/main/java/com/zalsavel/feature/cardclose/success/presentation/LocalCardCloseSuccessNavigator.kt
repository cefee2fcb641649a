/*
 * Success-screen navigation: reads the current destination label, or pops back to products.
 */
package com.zalsavel.feature.cardclose.success.presentation

interface LocalCardCloseSuccessNavigator {

    val currentScreen: String

    fun popToProductsScreen()
}
