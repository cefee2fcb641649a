/*
 * Opens the profile graph through a lazily resolved NavController, with the first Safe Args
 * argument fixed to false.
 */
package com.zalsavel.routing.profile

import androidx.navigation.NavController
import com.zalsavel.app.profile.ProfileNavigator
import com.zalsavel.feature.profile.profile.presentation.ProfileFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ProfileCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : ProfileNavigator {

    override fun pushProfileScreen() {
        // No NavOptions are given, so each call pushes a new back stack entry.
        navController.get().navigate(
            R.id.profile_graph,
            ProfileFragmentArgs(false).toBundle(),
        )
    }
}
