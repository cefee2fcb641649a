/*
 * Carries out the screen's navigation. pop goes back through the NavController, which is fetched
 * lazily when called. The online call request is passed to the app-level call navigator.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

import androidx.navigation.NavController
import com.zalsavel.app.call.OnlineCallNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalChangePhoneNavigatorImpl @Inject constructor(
    private val onlineCallNavigator: OnlineCallNavigator,
    private val navController: Lazy<NavController>
) : LocalChangePhoneNavigator {

    override fun pop() {
        navController.get().popBackStack()
    }

    override fun pushOnlineCallScreen() {
        onlineCallNavigator.pushOnlineCallScreen()
    }
}
