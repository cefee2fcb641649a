/*
 * Abstracts the success screen's only navigation: returning to products.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation

interface LocalPhysicalCardOrderSuccessNavigator {
    fun popToProductsScreen()
}
