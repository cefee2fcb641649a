/*
 * Use case, called like a function, that returns the friend-invite URL Single from
 * FriendInviteFeature unchanged.
 */
package com.zalsavel.feature.card.friend.invite.domain

import com.zalsavel.feature.api.cardfriendinvite.FriendInviteFeature

import io.reactivex.Single

import javax.inject.Inject

internal class GetFriendInviteUrlInteractor @Inject constructor(
    private val feature: FriendInviteFeature
) {
    operator fun invoke(): Single<String> {
        return feature.requestFriendInviteUrl()
    }
}
