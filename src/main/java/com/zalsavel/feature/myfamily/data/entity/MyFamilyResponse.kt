/*
 * Gson maps the family JSON onto this DTO, and convert turns it into the domain MyFamily. Nested
 * status, members and shared products are converted by their own convert calls. Status, members,
 * totalBonusBalance and hasMoreFunctions go through getOrDie with their field names, while
 * adminId, name and sharedProducts pass on as they are.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class MyFamilyResponse(
        @SerializedName("adminId")
        val adminId: Long?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("status")
        val status: FamilyStatusResponse,
        @SerializedName("members")
        val members: List<FamilyMemberResponse>,
        @SerializedName("sharedProducts")
        val sharedProducts: List<FamilySharedProductsResponse>?,
        @SerializedName("totalBonusBalance")
        val totalBonusBalance: Double,
        @SerializedName("hasMoreFunctions")
        val hasMoreFunctions: Boolean
) : Dto<MyFamily> {

    /**
     * Arguments are positional, so their order must match the MyFamily constructor. A null
     * sharedProducts stays null rather than becoming an empty list.
     */
    override fun convert(): MyFamily = MyFamily(
            adminId,
            name,
            status.convert().getOrDie("status"),
            members.map { it.convert() }.getOrDie("members"),
            sharedProducts?.map { it.convert() },
            totalBonusBalance.getOrDie("totalBonusBalance"),
            hasMoreFunctions.getOrDie("hasMoreFunctions"))
}
