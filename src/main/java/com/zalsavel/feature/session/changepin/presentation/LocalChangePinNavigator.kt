/*
 * Closes the PIN change screen by popping the back stack of a lazily provided NavController.
 */
package com.zalsavel.feature.session.changepin.presentation

import androidx.navigation.NavController
import javax.inject.Inject

class LocalChangePinNavigator @Inject constructor(
    private val navController: toothpick.Lazy<NavController>
) {
    fun pop() {
        navController.get().popBackStack()
    }
}
