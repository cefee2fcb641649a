/*
 * Lists the three moves the success screen can ask for: back to products, refill, or requisites.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation

interface LocalVirtualCardActivationSuccessNavigator {
    fun popToProductsScreen()
    fun pushRefillScreen(bankProductId: String)
    fun pushRequisitesScreen(bankProductId: String)
}
