/*
 * Navigates to the choose-service graph with no arguments or options, fetching the lazily injected
 * NavController only when a push happens.
 */
package com.zalsavel.routing.chooseservice

import androidx.navigation.NavController

import com.zalsavel.app.chooseservice.ChooseServiceNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class ChooseServiceCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ChooseServiceNavigator {

    override fun pushChooseServiceScreen() {
        navController.get().navigate(R.id.choose_service_graph)
    }
}
