/*
 * Carries the invite link from the server and hands it back unchanged as a String through convert.
 */
package com.zalsavel.feature.card.friend.invite.data.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

/** Модель ответа со ссылкой. */
data class FriendInviteUrlResponse(
    @SerializedName("link")
    private val link: String
) : Dto<String> {
    override fun convert() = link
}
