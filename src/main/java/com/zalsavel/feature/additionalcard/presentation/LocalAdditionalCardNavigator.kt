/*
 * Declares the screen's navigation: back to products, up to card details, or forward to the order
 * success screen.
 */
package com.zalsavel.feature.additionalcard.presentation

interface LocalAdditionalCardNavigator {

    fun popToProductsScreen()

    fun popToCardDetailsScreen()

    fun pushAdditionalCardOrderSuccess(title: String,
                                       infoMessages: List<String>)
}
