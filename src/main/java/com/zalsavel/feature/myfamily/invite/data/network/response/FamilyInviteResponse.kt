/*
 * Gson DTO for the create-invite response, mapped to the domain invite by convert.
 */
package com.zalsavel.feature.myfamily.invite.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInvite
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class FamilyInviteResponse(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("link")
    val link: String?,
) : Dto<FamilyInvite> {
    /**
     * Renames link to inviteLink and passes both values through unchanged, nulls included.
     */
    override fun convert(): FamilyInvite = FamilyInvite(
        comment = comment,
        inviteLink = link
    )
}
