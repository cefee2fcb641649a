/*
 * Opens the thanks graph for callers of ThanksNavigator, taking the NavController from its
 * toothpick Lazy only when the push runs.
 */
package com.zalsavel.routing.thanks

import androidx.navigation.NavController

import com.zalsavel.app.thanks.ThanksNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class ThanksCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ThanksNavigator {

    override fun pushThanksScreen() {
        navController.get().navigate(R.id.thanks_graph)
    }
}
