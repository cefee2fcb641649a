/*
 * Use case, called like a function, that returns friend-invite info by passing the call straight
 * to FriendInviteFeature, with no mapping or error handling.
 */
package com.zalsavel.feature.card.friend.invite.domain

import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo
import com.zalsavel.feature.api.cardfriendinvite.FriendInviteFeature

import io.reactivex.Single

import javax.inject.Inject

internal class GetFriendInviteInfoInteractor @Inject constructor(
    private val feature: FriendInviteFeature
) {

    operator fun invoke(): Single<FriendInviteInfo> {
        return feature.fetchFriendInviteInfo()
    }
}
