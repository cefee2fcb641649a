/*
 * Gson DTO for the invite-check response, mapped to the domain check entity by convert.
 */
package com.zalsavel.feature.myfamily.invite.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInviteCheck
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InviteCheckResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("comment")
    val comment: String?,
) : Dto<FamilyInviteCheck> {
    /**
     * Copies both fields across one to one, with no defaults; null name or comment stays null.
     */
    override fun convert(): FamilyInviteCheck = FamilyInviteCheck(
        name = name,
        comment = comment
    )
}
