/*
 * Declares the single navigation step the error screen needs: returning to products.
 */
package com.zalsavel.feature.cardactivation.error.presentation

interface LocalCardActivationErrorNavigator {

    fun popToProductsScreen()
}
