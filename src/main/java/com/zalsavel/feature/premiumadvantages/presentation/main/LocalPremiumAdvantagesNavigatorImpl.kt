/*
 * Carries out premium advantages navigation along two routes. The description, personal manager,
 * status and support screens go through the NavController, using directions from
 * PremiumAdvantagesFragment. AirBack, its onboarding and its open-card screen are handed to the
 * app-level navigators. The phone call goes through the host activity.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.airback.AirBackNavigator
import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator
import com.zalsavel.library.presentation.intent.callPhone
import toothpick.Lazy
import javax.inject.Inject

class LocalPremiumAdvantagesNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val airbackOnboardingNavigator: AirbackOnboardingNavigator,
    private val airbackNavigator: AirBackNavigator,
    private val navController: Lazy<NavController>
) : LocalPremiumAdvantagesNavigator {

    override fun pushAdvantageDescriptionScreen(
        title: String
    ) {
        navController.get().navigate(
            PremiumAdvantagesFragmentDirections.premiumAdvantageDescription(title)
        )
    }

    override fun pushAirBackScreen() {
        airbackNavigator.pushAirBackScreen()
    }

    override fun pushAirbackOnboardingScreen() {
        airbackOnboardingNavigator.pushAirbackOnboardingScreen()
    }

    /**
     * The open-card screen is reached through the AirBack navigator rather than through the local
     * NavController.
     */
    override fun pushOpenCardScreen() {
        airbackNavigator.pushAirBackOpenCardScreen()
    }

    override fun pushPersonalManagerScreen() {
        navController.get().navigate(
            PremiumAdvantagesFragmentDirections.premiumPersonalManager()
        )
    }

    override fun pushStatusDescriptionScreen() {
        navController.get().navigate(
            PremiumAdvantagesFragmentDirections.premiumStatusInfo()
        )
    }

    override fun pushSupportScreen() {
        navController.get().navigate(
            PremiumAdvantagesFragmentDirections.premiumSupport()
        )
    }

    override fun showCallDialog(phone: String) {
        activity.callPhone(phone)
    }
}
