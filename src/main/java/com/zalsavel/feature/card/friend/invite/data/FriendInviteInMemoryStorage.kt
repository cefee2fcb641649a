/*
 * Keeps invite info and per-card viewed flags in session memory through property delegates. A card
 * with no entry counts as not viewed.
 */
package com.zalsavel.feature.card.friend.invite.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo

import javax.inject.Inject

internal class FriendInviteInMemoryStorage @Inject constructor(memory: SessionMemory) : FriendInviteStorage {

    private var friendInviteInfoCache by nullable<FriendInviteInfo>(memory)
    private var viewedCardsMap by map<String, Boolean>(memory)

    override fun getFriendInviteInfo(): FriendInviteInfo? = friendInviteInfoCache

    override fun isCardViewed(cardCode: String): Boolean = viewedCardsMap[cardCode] ?: false

    override fun setFriendInviteInfo(info: FriendInviteInfo) {
        friendInviteInfoCache = info
        // Карты помечаются непросмотренными только при первом сохранении
        if (viewedCardsMap.isEmpty()) {
            // If setViewedCard runs before the first save, the map is already non-empty and no
            // seeding happens; products added in later saves get no entry, which still reads as
            // false.
            viewedCardsMap.putAll(info.availableProducts.associate { it.code to false })
        }
    }

    override fun setViewedCard(cardCode: String) {
        viewedCardsMap[cardCode] = true
    }
}
