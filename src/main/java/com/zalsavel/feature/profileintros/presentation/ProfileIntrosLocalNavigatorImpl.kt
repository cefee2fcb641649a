/*
 * Serves the intros screen's navigation by delegating each call. Going back uses the
 * NavController, and both onboarding pushes are handed to the matching feature navigators.
 */
package com.zalsavel.feature.profileintros.presentation

import androidx.navigation.NavController
import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class ProfileIntrosLocalNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val currencyExchangeOrdersNavigator: CurrencyExchangeOrdersNavigator,
    private val airbackNavigator: AirbackOnboardingNavigator,
): ProfileIntrosLocalNavigator {

    override fun popBackStack()  {
        navController.get().popBackStack()
    }

    override fun pushAirBackNoOpenCardScreen() {
        airbackNavigator.pushAirbackNoOpenCardOnboardingScreen()
    }

    override fun pushCurrencyExchangeOnboardingScreen() {
        currencyExchangeOrdersNavigator.pushCurrencyExchangeOnboardingScreen()
    }
}
