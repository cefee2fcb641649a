package com.zalsavel.domain.entity.cardfriendinvite

/**
 * Информация по инвайту друзей по картам
 */
data class FriendInviteInfo(
    val infoList: List<InviteInfo>?,
    val availableProducts: List<InviteProduct>,
    val additionalInfo: String
)
