/*
 * Sends the insurance details screen to its next destination. Opening a new card goes through the
 * card order navigator. The toggle error and success screens are reached by navigating the
 * NavController with actions from CardInsuranceDetailFragmentDirections.
 */
package com.zalsavel.feature.insurance.details.presentation

import androidx.navigation.NavController
import com.zalsavel.app.cardorder.CardOrderNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalCardInsuranceDetailsNavigatorImpl @Inject constructor(
    private val cardShowcaseNavigator: CardOrderNavigator,
    private val navController: Lazy<NavController>
) : LocalCardInsuranceDetailsNavigator {

    override fun pushOpenNewCardScreen() {
        cardShowcaseNavigator.pushCardShowcaseScreen()
    }

    override fun pushToggleInsuranceErrorScreen(
        insuranceCode: String,
        contractId: String,
        enable: Boolean,
        errorCode: String,
        errorText: String
    ) {
        // The caller's enable flag is passed on as the destination's isActivation argument.
        CardInsuranceDetailFragmentDirections.toggleInsuranceError(
            insuranceCode = insuranceCode,
            contractId = contractId,
            isActivation = enable,
            errorText = errorText,
            errorCode = errorCode
        ).run { navController.get().navigate(this) }
    }

    override fun pushToggleInsuranceSuccessScreen(
        title: String,
        description: String,
        insuranceCode: String,
        isActivation: Boolean
    ) {
        CardInsuranceDetailFragmentDirections.toggleInsuranceSuccess(
            title = title,
            description = description,
            insuranceCode = insuranceCode,
            isActivation = isActivation
        ).run { navController.get().navigate(this) }
    }
}
