/*
 * Closes the onboarding by navigating up; the NavController is resolved only when pop is first
 * called.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class PlusStatusOnboardingNavigator @Inject constructor(
    private val navController: Lazy<NavController>
) {
    fun pop() {
        navController.get().navigateUp()
    }
}
