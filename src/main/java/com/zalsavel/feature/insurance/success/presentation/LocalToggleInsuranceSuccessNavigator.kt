package com.zalsavel.feature.insurance.success.presentation

/**
 * Navigation actions that are local on this flow.
 */
interface LocalToggleInsuranceSuccessNavigator {

    /**
     * Leaves this flow and returns to the products screen.
     */
    fun popToProductsScreen()
}
