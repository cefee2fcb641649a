package com.zalsavel.feature.closeaccount.presentation.error

/**
 * Interface to navigate from the close account error screen.
 */
internal interface LocalCloseAccountErrorNavigator {
    /**
     * Navigate back to the products screen.
     */
    fun popToProductsScreen()
}
