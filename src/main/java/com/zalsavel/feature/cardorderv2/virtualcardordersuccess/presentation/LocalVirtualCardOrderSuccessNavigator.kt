/*
 * Navigation contract for returning to the products screen; this scope binds it to
 * LocalVirtualCardOrderSuccessCoordinator.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation

internal interface LocalVirtualCardOrderSuccessNavigator {
    fun popToProductsScreen()
}
