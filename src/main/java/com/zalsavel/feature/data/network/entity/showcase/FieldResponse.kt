/*
 * Carries one form field as Gson reads it and converts it to the Field model. It calls convert on
 * the nested type, validation, option and range responses, so the whole subtree is built in one
 * pass.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.Field
import com.zalsavel.legacy.data.network.api.response.base.Dto

class FieldResponse(
    @SerializedName("productFieldCode")
    private val productFieldCode: String,
    @SerializedName("fieldType")
    private val fieldType: FieldTypeResponse,
    @SerializedName("title")
    private val title: String,
    @SerializedName("defaultCode")
    private val defaultCode: String?,
    @SerializedName("validation")
    private val validation: FieldValidationResponse?,
    @SerializedName("options")
    private val options: List<FieldOptionResponse>?,
    @SerializedName("range")
    val range: RangeResponse?
) : Dto<Field> {

    override fun convert(): Field {
        return Field(
            productFieldCode = productFieldCode,
            fieldType = fieldType.convert(),
            title = title,
            defaultCode = defaultCode ?: "",
            validation = validation?.convert(),
            options = options?.map { it.convert() },
            range = range?.convert()
        )
    }
}
