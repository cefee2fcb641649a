/*
 * Starts one of two AirBack flows. Each push navigates to its own graph with no arguments, and the
 * NavController is fetched lazily when the push runs.
 */
package com.zalsavel.routing.airback

import androidx.navigation.NavController

import com.zalsavel.app.airback.AirBackNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class AirBackCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AirBackNavigator {

    override fun pushAirBackScreen() {
        navController.get().navigate(R.id.airback_graph)
    }

    override fun pushAirBackOpenCardScreen() {
        navController.get().navigate(R.id.airback_open_card_graph)
    }
}
