/*
 * Opens the friend-invite flow by navigating to its graph, passing a flag that tells it whether
 * the invite concerns a credit card.
 */
package com.zalsavel.routing.cardfriendinvite

import androidx.navigation.NavController

import com.zalsavel.app.cardfriendinvite.FriendInviteNavigator
import com.zalsavel.feature.card.friend.invite.presentation.FriendInviteFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class FriendInviteCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : FriendInviteNavigator {

    /**
     * The flag is packed into the generated arguments bundle. Default nav options apply.
     */
    override fun pushFriendInviteScreen(isCreditCard: Boolean) =
        navController.get().navigate(
            R.id.friend_invite_graph,
            FriendInviteFragmentArgs(isCreditCard).toBundle()
        )
}
