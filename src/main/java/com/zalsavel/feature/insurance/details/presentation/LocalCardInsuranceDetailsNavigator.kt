/*
 * Navigation contract for the local-card insurance details screen: the success and error screens
 * after turning an insurance on or off, and opening a new card.
 */
package com.zalsavel.feature.insurance.details.presentation

interface LocalCardInsuranceDetailsNavigator {
    fun pushToggleInsuranceSuccessScreen(
        title: String,
        description: String,
        insuranceCode: String,
        isActivation: Boolean,
    )

    fun pushOpenNewCardScreen()
    fun pushToggleInsuranceErrorScreen(
        insuranceCode: String,
        contractId: String,
        enable: Boolean,
        errorCode: String,
        errorText: String,
    )
}
