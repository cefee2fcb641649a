/*
 * Routes onboarding navigation: pop follows the back_to_premium action, popBackStack drops one
 * entry, and pushOpenCardScreen drops this screen before handing off to the shared navigator.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding

import androidx.navigation.NavController
import com.zalsavel.app.airback.AirBackNavigator
import com.zalsavel.feature.loyalty.airback.R
import javax.inject.Inject
import toothpick.Lazy

class LocalAirbackOnboardingNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val airbackNavigator: AirBackNavigator
) : LocalAirbackOnboardingNavigator {

    override fun pop() {
        navController.get().navigate(R.id.back_to_premium)

    }

    override fun popBackStack() {
        navController.get().popBackStack()
    }

    override fun pushOpenCardScreen() {
        navController.get().popBackStack()
        airbackNavigator.pushAirBackOpenCardScreen()
    }
}
