/*
 * Gson reads ACTIVE or WAIT_FOR_DELETE into this enum, and convert maps each to the matching
 * MemberStatus.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.myfamily.MemberStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class MemberStatusResponse : Dto<MemberStatus> {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("WAIT_FOR_DELETE")
    WAIT_FOR_DELETE;

    /**
     * There is no else branch, so each new status must be mapped here to compile.
     */
    override fun convert(): MemberStatus =
        when (this) {
            ACTIVE -> MemberStatus.ACTIVE
            WAIT_FOR_DELETE -> MemberStatus.WAIT_FOR_DELETE
        }
}
