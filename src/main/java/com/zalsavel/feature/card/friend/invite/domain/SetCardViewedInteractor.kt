/*
 * Use case that marks the card with the given code as viewed through FriendInviteFeature,
 * returning nothing.
 */
package com.zalsavel.feature.card.friend.invite.domain

import com.zalsavel.feature.api.cardfriendinvite.FriendInviteFeature

import javax.inject.Inject

internal class SetCardViewedInteractor @Inject constructor(
    private val feature: FriendInviteFeature
) {

    operator fun invoke(cardCode: String) {
        feature.setViewedCard(cardCode)
    }
}
