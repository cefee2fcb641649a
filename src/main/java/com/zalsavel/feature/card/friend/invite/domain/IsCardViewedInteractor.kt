/*
 * Use case that answers synchronously whether the card with the given code is marked viewed, by
 * asking FriendInviteFeature.
 */
package com.zalsavel.feature.card.friend.invite.domain

import com.zalsavel.feature.api.cardfriendinvite.FriendInviteFeature

import javax.inject.Inject

internal class IsCardViewedInteractor @Inject constructor(
    private val feature: FriendInviteFeature
) {
    operator fun invoke(cardCode: String): Boolean {
        return feature.isCardViewed(cardCode)
    }
}
