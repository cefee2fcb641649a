/*
 * Converts one deserialized info item, with title, description and icon address, into the
 * InviteInfo domain entity. FriendInviteInfoResponse calls it for each element of its info list.
 */
package com.zalsavel.feature.card.friend.invite.data.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardfriendinvite.InviteInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/** Информация для экрана приглашения друзей. */
data class InviteInfoResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("iconUrl")
    val iconUrl: String
) : Dto<InviteInfo> {
    /**
     * Each field goes through getOrDie with a tag that names the class and the field.
     */
    override fun convert() = InviteInfo(
        title = title.getOrDie("InviteInfoResponse/title"),
        description = description.getOrDie("InviteInfoResponse/description"),
        iconUrl = iconUrl.getOrDie("InviteInfoResponse/iconUrl")
    )
}
