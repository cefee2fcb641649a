/*
 * Wraps a lazily resolved NavController so callers can step back one destination through
 * navigateUp.
 */
package com.zalsavel.feature.otp.presentation

import androidx.navigation.NavController
import toothpick.Lazy
import javax.inject.Inject

class LocalOtpNavigator @Inject constructor(
    private val navController: Lazy<NavController>
) {
    fun pop() {
        navController.get().navigateUp()
    }
}
