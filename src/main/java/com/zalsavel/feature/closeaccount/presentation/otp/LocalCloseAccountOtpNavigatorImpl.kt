/*
 * Implements pop by popping the NavController back stack; the controller is injected as a Lazy and
 * is only obtained when pop is called.
 */
package com.zalsavel.feature.closeaccount.presentation.otp

import androidx.navigation.NavController

import javax.inject.Inject

import toothpick.Lazy

class LocalCloseAccountOtpNavigatorImpl @Inject constructor(
        private val navController: Lazy<NavController>
) : LocalCloseAccountOtpNavigator {

    override fun pop() {
        navController.get().popBackStack()
    }
}
