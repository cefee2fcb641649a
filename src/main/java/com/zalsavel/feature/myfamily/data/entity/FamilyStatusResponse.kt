/*
 * Gson reads ACTIVE or INACTIVE into this enum, and convert maps each constant to the same-named
 * FamilyStatus.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.myfamily.FamilyStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class FamilyStatusResponse : Dto<FamilyStatus> {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("INACTIVE")
    INACTIVE;

    /**
     * The when is exhaustive with no else branch, so any added constant needs its own branch here
     * to compile.
     */
    override fun convert(): FamilyStatus =
        when (this) {
            ACTIVE -> FamilyStatus.ACTIVE
            INACTIVE -> FamilyStatus.INACTIVE
        }
}
