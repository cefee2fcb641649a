/*
 * Navigation contract for opening a metal account: go back to products, or on to a result screen.
 */
package com.zalsavel.feature.openmetalaccounts

interface LocalOpenMetalNavigator {

    fun popToProductsScreen()

    fun pushToFinalScreen(
        titleText: String? = null,
        bottomText: String? = null,
        errorText: String? = null,
        metalAmountText: String? = null,
        payAmountText: String? = null,
    )
}
