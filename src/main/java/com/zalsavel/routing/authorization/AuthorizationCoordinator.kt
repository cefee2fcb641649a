/*
 * Sends the user to authorization and clears what came before it. The two flags go into a
 * generated args bundle, and the back stack is popped first.
 */
package com.zalsavel.routing.authorization

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.feature.authorization.R
import com.zalsavel.feature.authorization.presentation.AuthorizationFragmentArgs

import javax.inject.Inject

import toothpick.Lazy

class AuthorizationCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AuthorizationNavigator {

    override fun pushAuthorizationScreen(showSessionOutdated: Boolean, hideFingerprint: Boolean) {
        // These arguments are positional, so their order must match the generated constructor:
        // showSessionOutdated first, then hideFingerprint.
        val args = AuthorizationFragmentArgs(
            showSessionOutdated,
            hideFingerprint
        )
        // popUpTo root_graph with inclusive true removes root_graph and every destination above it
        // before the authorization graph is pushed. As a result, Back cannot return to screens
        // opened before the sign-in.
        navController.get().navigate(
            R.id.authorization_graph,
            args.toBundle(),
            NavOptions.Builder().setPopUpTo(com.zalsavel.routing.R.id.root_graph, true).build()
        )
    }
}
