/*
 * Holds one invite as parsed by Gson and maps it to a domain FamilyInvite in convert. The id,
 * type, name and converted status go through getOrDie with their field names, while photo and link
 * are copied as they are.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvite
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class FamilyInviteResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("type")
    val type: InviteTypeResponse?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("photo")
    val photo: String?,

    @SerializedName("status")
    val status: InviteStatusResponse,

    @SerializedName("link")
    val link: String?

) : Dto<FamilyInvite> {

    /**
     * A null type skips convert, so getOrDie receives null for "type".
     */
    override fun convert() = FamilyInvite(
        id = id.getOrDie("id"),
        type = type?.convert().getOrDie("type"),
        name = name.getOrDie("name"),
        photo = photo,
        inviteStatus = status.convert().getOrDie("status"),
        link = link
    )
}
