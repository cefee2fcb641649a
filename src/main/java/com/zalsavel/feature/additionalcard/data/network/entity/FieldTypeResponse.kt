/*
 * Lists the form field types. Only the JSON value "select" is defined, and it maps to the domain
 * SELECT.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardFieldType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class FieldTypeResponse : Dto<AdditionalCardFieldType> {
    @SerializedName("select")
    SELECT;

    /**
     * The when is exhaustive, so a new constant needs a domain mapping before it compiles.
     */
    override fun convert(): AdditionalCardFieldType {
        return when (this) {
            SELECT -> AdditionalCardFieldType.SELECT
        }
    }
}
