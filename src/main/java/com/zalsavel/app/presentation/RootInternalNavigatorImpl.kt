/*
 * Carries out root-level navigation on the activity's NavController. Registration, banner, alert
 * and authorization graphs replace the root screen through popRootAndNavigate. Online call and
 * notifications history are handed to their own feature navigators.
 */
package com.zalsavel.app.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.R
import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.call.OnlineCallNavigator
import com.zalsavel.app.notifications.NotificationsHistoryNavigator
import com.zalsavel.base.presentation.dialog.dismissAllDialogs
import javax.inject.Inject

class RootInternalNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navController: toothpick.Lazy<NavController>,
    private val authorizationNavigator: AuthorizationNavigator,
    private val onlineCallNavigator: OnlineCallNavigator,
    private val notificationsHistoryNavigator: NotificationsHistoryNavigator
) : RootInternalNavigator {

    /**
     * Pops the back stack up to and including rootFragment before navigating, so Back from the new
     * graph does not return to the root screen; the NavController is taken from the Lazy only
     * here, at call time.
     */
    private fun popRootAndNavigate(fragmentId: Int) {
        val navController = navController.get()
        navController.popBackStack(R.id.rootFragment, true)
        navController.navigate(fragmentId)
    }

    override fun pop() {
        dismissAllDialogs(activity.supportFragmentManager)
        authorizationNavigator.pushAuthorizationScreen()
    }

    /**
     * Dialogs are dismissed first so that none stays on top of the authorization graph.
     */
    override fun pushAuthorization() {
        dismissAllDialogs(activity.supportFragmentManager)
        popRootAndNavigate(R.id.authorization_graph)
    }

    override fun pushBanner() {
        popRootAndNavigate(R.id.startbanner_graph)
    }

    override fun pushOnlineCall() {
        onlineCallNavigator.pushOnlineCallScreen()
    }

    override fun pushNotifications() {
        notificationsHistoryNavigator.pushNotificationsHistoryScreen()
    }

    override fun pushRegistration() {
        popRootAndNavigate(R.id.registration_graph)
    }

    override fun pushRootAlert() {
        popRootAndNavigate(R.id.rootalert_graph)
    }
}
