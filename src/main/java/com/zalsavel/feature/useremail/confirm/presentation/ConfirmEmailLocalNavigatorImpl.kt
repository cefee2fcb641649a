/*
 * Implements pop by popping the NavController's back stack; the controller is obtained lazily,
 * when pop first calls get.
 */
package com.zalsavel.feature.useremail.confirm.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class ConfirmEmailLocalNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : ConfirmEmailLocalNavigator {

    override fun pop() {
        navController.get().popBackStack()
    }
}
