/*
 * Holds one family member as parsed by Gson and maps it to a domain FamilyMember in convert.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class FamilyMemberResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("isCurrent")
    val isCurrent: Boolean,

    @SerializedName("bonusBalance")
    val bonusBalance: Double?,

    @SerializedName("photo")
    val photo: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("role")
    val role: MemberRoleResponse,

    @SerializedName("status")
    val status: MemberStatusResponse

) : Dto<FamilyMember> {

    /**
     * A missing bonusBalance converts to 0.0, isCurrent and photo are copied unchanged, and id,
     * name and the converted role and status go through getOrDie.
     */
    override fun convert() = FamilyMember(
        id = id.getOrDie("id"),
        isCurrent = isCurrent,
        bonusBalance = bonusBalance ?: 0.0,
        photo = photo,
        name = name.getOrDie("name"),
        role = role.convert().getOrDie("role"),
        status = status.convert().getOrDie("status")
    )
}
