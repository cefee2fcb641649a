/*
 * Parses one input field of the order form together with its options and converts it into the
 * domain AdditionalCardField.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardField
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AdditionalCardFieldResponse(
    @SerializedName("productFieldCode") private val productFieldCode: String,
    @SerializedName("fieldType") private val fieldType: FieldTypeResponse,
    @SerializedName("title") private val title: String,
    @SerializedName("defaultCode") private val defaultCode: String?,
    @SerializedName("options") private val options: List<FieldOptionResponse>?
) : Dto<AdditionalCardField> {
    /**
     * A missing defaultCode becomes an empty string, so the domain field never receives null
     * there. A missing options list stays null rather than becoming empty, and each present option
     * is converted on its own.
     */
    override fun convert(): AdditionalCardField {
        return AdditionalCardField(
            productFieldCode = productFieldCode,
            fieldType = fieldType.convert(),
            title = title,
            defaultCode = defaultCode ?: "",
            options = options?.map { it.convert() }
        )
    }
}
