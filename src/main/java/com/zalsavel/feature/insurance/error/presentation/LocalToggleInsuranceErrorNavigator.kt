/*
 * Declares the two ways to leave the insurance toggle error screen: back to products, or forward
 * to success.
 */
package com.zalsavel.feature.insurance.error.presentation

interface LocalToggleInsuranceErrorNavigator {

    fun popToProductsScreen()

    fun pushToggleInsuranceSuccessScreen(
        title: String,
        description: String,
        insuranceCode: String,
        isActivation: Boolean
    )
}
