/*
 * Gson reads ADMIN or MEMBER into this enum, and convert maps each to the same-named MemberRole.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.myfamily.MemberRole
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class MemberRoleResponse : Dto<MemberRole> {
    @SerializedName("ADMIN")
    ADMIN,
    @SerializedName("MEMBER")
    MEMBER;

    /**
     * The when is exhaustive without else, so every added role needs a branch.
     */
    override fun convert(): MemberRole =
        when (this) {
            ADMIN -> MemberRole.ADMIN
            MEMBER -> MemberRole.MEMBER
        }
}
