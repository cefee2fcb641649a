/*
 * Leaves the PIN screen by navigating up. The NavController is resolved lazily, only when pop
 * runs.
 */
package com.zalsavel.feature.confirmpin.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class ConfirmPinNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : ConfirmPinNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }
}
