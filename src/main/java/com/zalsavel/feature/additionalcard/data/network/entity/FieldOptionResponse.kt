/*
 * One selectable option of a form field: a display title and the code that identifies it. Both are
 * nullable and are copied unchanged into AdditionalCardFieldOption.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardFieldOption
import com.zalsavel.legacy.data.network.api.response.base.Dto

class FieldOptionResponse(
    @SerializedName("title") private val title: String?,
    @SerializedName("code") private val code: String?
) : Dto<AdditionalCardFieldOption> {
    /**
     * Performs no defaulting, so missing values stay null.
     */
    override fun convert(): AdditionalCardFieldOption {
        return AdditionalCardFieldOption(
            title = title,
            code = code
        )
    }
}
