package com.zalsavel.routing.airbackonboarding

import androidx.navigation.NavController

import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.AirbackOnboardingFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class AirbackOnboardingCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AirbackOnboardingNavigator {

    override fun pushAirbackIntroScreen() {
        navController.get().navigate(R.id.airback_intro_graph)
    }

    /**
     * This has no arguments, so showOpenCard keeps whatever default the args class
     * declares.
     */
    override fun pushAirbackOnboardingScreen() {
        navController.get().navigate(R.id.airback_onboarding_graph)
    }

    /**
     * This reuses the onboarding graph but sets the flag, so onboarding ends on the
     * open-card screen.
     */
    override fun pushAirbackNoOpenCardOnboardingScreen() {
        val args = AirbackOnboardingFragmentArgs(showOpenCard = true)
        navController.get().navigate(R.id.airback_onboarding_graph, args.toBundle())
    }
}
