/*
 * Implements popUp by popping the NavController back stack; the controller is injected lazily and
 * resolved only when popUp runs.
 */
package com.zalsavel.feature.rtm.presentation.intro

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class RtmIntroNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : RtmIntroNavigator {

    override fun popUp() {
        navController.get().popBackStack()
    }
}
