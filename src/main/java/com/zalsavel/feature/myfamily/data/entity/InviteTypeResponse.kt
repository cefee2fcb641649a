/*
 * Gson maps TO_CLIENT and FROM_CLIENT onto these constants, and convert returns the matching
 * InviteType for each.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.domain.entity.InviteType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class InviteTypeResponse : Dto<InviteType> {
    @SerializedName("TO_CLIENT")
    TO_CLIENT,
    @SerializedName("FROM_CLIENT")
    FROM_CLIENT;

    /**
     * There is no else branch, so a new constant needs its own mapping before this compiles.
     */
    override fun convert(): InviteType =
        when (this) {
            TO_CLIENT -> InviteType.TO_CLIENT
            FROM_CLIENT -> InviteType.FROM_CLIENT
        }
}
