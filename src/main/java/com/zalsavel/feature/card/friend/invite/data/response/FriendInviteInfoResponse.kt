/*
 * Maps the Gson-deserialized payload for the friend invite screen onto the FriendInviteInfo domain
 * entity through its Dto convert call. Each nested item is handed to its own convert.
 */
package com.zalsavel.feature.card.friend.invite.data.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/** Информация для экрана приглашения друзей. */
data class FriendInviteInfoResponse(
    @SerializedName("info")
    val infoList: List<InviteInfoResponse>?,
    @SerializedName("availableProducts")
    val availableProducts: List<InviteProductResponse>,
    @SerializedName("additionalInfo")
    val additionalInfo: String
) : Dto<FriendInviteInfo> {
    /**
     * A null infoList stays null and skips getOrDie. availableProducts is converted item by item,
     * and only the resulting list is passed to getOrDie.
     */
    override fun convert() = FriendInviteInfo(
        infoList = infoList?.map { it.convert() },
        availableProducts = availableProducts.map { it.convert() }.getOrDie(
            "FriendInviteInfoResponse/availableProducts"
        ),
        additionalInfo = additionalInfo.getOrDie("FriendInviteInfoResponse/additionalInfo")
    )
}
