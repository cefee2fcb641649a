/*
 * Enumerates the two condition kinds the server sends, matched through SerializedName to the
 * lowercase JSON values "text" and "link", and maps each to the domain value of the same name.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardConditionType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class AdditionalCardConditionTypeResponse : Dto<AdditionalCardConditionType> {
    @SerializedName("text")
    TEXT,

    @SerializedName("link")
    LINK;

    /**
     * The when is exhaustive, so adding a constant without a domain mapping fails to compile.
     */
    override fun convert(): AdditionalCardConditionType {
        return when (this) {
            TEXT -> AdditionalCardConditionType.TEXT
            LINK -> AdditionalCardConditionType.LINK
        }
    }
}
