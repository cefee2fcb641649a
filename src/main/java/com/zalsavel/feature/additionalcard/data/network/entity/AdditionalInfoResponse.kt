/*
 * Carries the optional title and description attached to a condition. With no SerializedName, Gson
 * matches the JSON keys by these property names.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.zalsavel.feature.additionalcard.domain.entity.AdditionalInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AdditionalInfoResponse(
    private val title: String?,
    private val description: String?,
) : Dto<AdditionalInfo> {

    /**
     * Copies both values unchanged, nulls included.
     */
    override fun convert(): AdditionalInfo {
        return AdditionalInfo(
            title = title,
            description = description,
        )
    }
}
