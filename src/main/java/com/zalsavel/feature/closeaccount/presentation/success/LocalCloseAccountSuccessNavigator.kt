/*
 * Declares the one navigation step the success screen's view model can request.
 */
package com.zalsavel.feature.closeaccount.presentation.success

interface LocalCloseAccountSuccessNavigator {
    fun popToProductsScreen()
}
