/*
 * Navigates to the city-selection graph with no arguments or options, fetching the lazily injected
 * NavController only when a push happens.
 */
package com.zalsavel.routing.cityselection

import androidx.navigation.NavController

import com.zalsavel.app.cityselection.CitySelectionNavigator
import com.zalsavel.feature.R

import javax.inject.Inject

import toothpick.Lazy

class CitySelectionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CitySelectionNavigator {
    override fun pushCitySelectionScreen() {
        navController.get().navigate(R.id.city_selection_graph)
    }
}
