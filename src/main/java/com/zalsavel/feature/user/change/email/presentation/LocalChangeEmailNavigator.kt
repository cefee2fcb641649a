/*
 * Leaves the change-email screen by popping one back-stack entry.
 */
package com.zalsavel.feature.user.change.email.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalChangeEmailNavigator @Inject constructor(
    private val navController: Lazy<NavController>
) {

    fun popToPhoneAndEmailScreen() {
        // The NavController is first resolved here, not at injection.
        navController.get().popBackStack()
    }
}
