/*
 * Navigation actions offered by the physical card activation success screen.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.presentation

interface LocalPhysicalCardActivationSuccessNavigator {

    fun popToProductsScreen()

    fun pushRefillCardMySelectedScreen(bankProductId: String)

    fun pushRefillCardP2PScreen(bankProductId: String)
}
