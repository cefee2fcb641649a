/*
 * Declares opening friend invites, with a flag for whether the card is a credit card.
 */
package com.zalsavel.app.cardfriendinvite

interface FriendInviteNavigator {
    fun pushFriendInviteScreen(isCreditCard: Boolean)
}
