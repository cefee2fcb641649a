/*
 * Opens the attach-card flow by navigating to its graph with no arguments. The graph id comes from
 * the com.zalsavel.feature R class.
 */
package com.zalsavel.routing.attached

import androidx.navigation.NavController

import com.zalsavel.app.attached.AddAttachedCardNavigator
import com.zalsavel.feature.R

import javax.inject.Inject

import toothpick.Lazy

class AddAttachedCardCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AddAttachedCardNavigator {

    override fun pushAddAttachedCardScreen() {
        navController.get().navigate(R.id.attach_card_graph)
    }
}
