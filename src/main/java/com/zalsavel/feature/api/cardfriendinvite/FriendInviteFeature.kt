/*
 * Declares one-shot requests for the invite URL and the invite info. It also declares synchronous
 * calls that mark a card code as viewed and check whether it was viewed.
 */
package com.zalsavel.feature.api.cardfriendinvite

import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo

import io.reactivex.Single

interface FriendInviteFeature {

    fun requestFriendInviteUrl(): Single<String>
    fun fetchFriendInviteInfo(): Single<FriendInviteInfo>

    fun setViewedCard(cardCode: String)
    fun isCardViewed(cardCode: String): Boolean

}
