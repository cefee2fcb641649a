/*
 * Sends TravelPrivilegesNavigator callers to the travel privileges graph with no arguments or nav
 * options. The NavController is resolved lazily at navigation time.
 */
package com.zalsavel.routing.travelPrivileges

import androidx.navigation.NavController

import com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class TravelPrivilegesCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : TravelPrivilegesNavigator {

    override fun pushTravelPrivilegesScreen() {
        navController.get().navigate(R.id.travel_privileges_fraph)
    }
}
