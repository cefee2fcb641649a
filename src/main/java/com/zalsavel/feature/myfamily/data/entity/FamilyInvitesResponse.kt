/*
 * Holds the parsed invite list with its remaining count and maps both to FamilyInvites.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvites
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class FamilyInvitesResponse(

    @SerializedName("totalInvitesLeft")
    val totalInvitesLeft: Int?,

    @SerializedName("invites")
    val invites: List<FamilyInviteResponse>?

) : Dto<FamilyInvites> {

    /**
     * A missing invites list becomes emptyList() before getOrDie, so a response without "invites"
     * converts to zero invites, and each entry uses FamilyInviteResponse.convert.
     */
    override fun convert() = FamilyInvites(
        totalInvitesLeft = totalInvitesLeft.getOrDie("totalInvitesLeft"),
        invites = (invites?.map { it.convert() } ?: emptyList()).getOrDie("invites")
    )
}
