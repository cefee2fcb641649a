/*
 * Leaves the call screen by navigating up, fetching the NavController lazily only when pop runs.
 */
package com.zalsavel.feature.call.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalOnlineCallNavigator @Inject constructor(
    private val navController: Lazy<NavController>
) {

    fun pop() {
        navController.get().navigateUp()
    }

}
