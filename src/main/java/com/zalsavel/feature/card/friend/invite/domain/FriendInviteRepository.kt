/*
 * Contract for loading friend-invite info and URL asynchronously, and for reading or setting a
 * viewed flag per card code.
 */
package com.zalsavel.feature.card.friend.invite.domain

import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo

import io.reactivex.Single

internal interface FriendInviteRepository {
    fun getFriendInviteInfo(): Single<FriendInviteInfo>
    fun getFriendInviteUrl(): Single<String>
    fun setCardAsViewed(cardCode: String)
    fun isCardViewed(cardCode: String): Boolean
}
