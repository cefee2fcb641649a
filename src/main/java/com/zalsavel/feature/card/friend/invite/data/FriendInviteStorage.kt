/*
 * Storage contract for cached invite info, which is null when nothing is stored, and for per-card
 * viewed flags.
 */
package com.zalsavel.feature.card.friend.invite.data

import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo

internal interface FriendInviteStorage {
    fun getFriendInviteInfo(): FriendInviteInfo?
    fun isCardViewed(cardCode: String): Boolean
    fun setFriendInviteInfo(info: FriendInviteInfo)
    fun setViewedCard(cardCode: String)
}
