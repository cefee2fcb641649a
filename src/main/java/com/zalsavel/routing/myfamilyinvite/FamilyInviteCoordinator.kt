/*
 * Opens the family-invite flow by navigating to its graph when the navigator interface is called,
 * resolving the NavController through the injected Lazy.
 */
package com.zalsavel.routing.myfamilyinvite

import androidx.navigation.NavController
import com.zalsavel.app.myfamilyinvite.FamilyInviteNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class FamilyInviteCoordinator  @Inject constructor(
    private val navController: Lazy<NavController>
): FamilyInviteNavigator {
    override fun pushInviteScreen(){
        // The controller is fetched only on this call, not when the coordinator is built.
        navController.get().navigate(
            R.id.my_family_invite_graph
        )
    }
}
