/*
 * Implements AboutAppNavigator by navigating to the about-app graph, with the NavController
 * resolved lazily through Toothpick only when the screen is pushed.
 */
package com.zalsavel.routing.aboutapp

import androidx.navigation.NavController

import com.zalsavel.app.aboutapp.AboutAppNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

internal class AboutAppCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AboutAppNavigator {

    override fun pushAboutAppScreen() {
        navController.get().navigate(R.id.aboutapp_graph)
    }
}
