/*
 * Converts one product that can be opened with the referral code into an InviteProduct. It copies
 * the code, design address, name, description and message, and converts each advantage through
 * InviteProductAdvantageResponse. FriendInviteInfoResponse applies it to every entry of
 * availableProducts.
 */
package com.zalsavel.feature.card.friend.invite.data.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardfriendinvite.InviteProduct
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Продукты, которые можно открыть с помощью реферального кода.
 */
data class InviteProductResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("designUrl")
    val designUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("advantages")
    val advantages: List<InviteProductAdvantageResponse>
) : Dto<InviteProduct> {
    /**
     * Fields are passed to getOrDie in declaration order. Every advantage is converted before
     * getOrDie sees the list, so a non-numeric amount in any advantage throws from toLong inside
     * map.
     */
    override fun convert() = InviteProduct(
        code = code.getOrDie("InviteProductResponse/code"),
        designUrl = designUrl.getOrDie("InviteProductResponse/designUrl"),
        name = name.getOrDie("InviteProductResponse/name"),
        description = description.getOrDie("InviteProductResponse/description"),
        message = message.getOrDie("InviteProductResponse/message"),
        advantages = advantages.map { it.convert() }.getOrDie("InviteProductResponse/advantages")
    )
}
