/*
 * Texts for the error view: title, description and retry button label.
 */
package com.zalsavel.feature.card.friend.invite.presentation

data class FriendInviteErrorState(
    val title: String,
    val description: String,
    val buttonText: String
)
