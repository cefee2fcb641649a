/*
 * Holds a field's validation rules as Gson reads them and converts them into FieldValidation.
 * regExp, noteText and errorText pass through unchanged.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.FieldValidation
import com.zalsavel.legacy.data.network.api.response.base.Dto

class FieldValidationResponse(
    @SerializedName("regExp")
    private val regExp: String?,
    @SerializedName("noteText")
    private val noteText: String?,
    @SerializedName("errorText")
    private val errorText: String?,
    @SerializedName("required")
    private val required: Boolean?,
) : Dto<FieldValidation> {

    override fun convert(): FieldValidation {
        return FieldValidation(
            regExp = regExp,
            noteText = noteText,
            errorText = errorText,
            required = required ?: false
        )
    }
}
