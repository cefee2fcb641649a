/*
 * Gson's SerializedName reads the JSON values "select", "input" and "range" into these constants,
 * and convert maps each one to the FieldType constant of the same name.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.FieldType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class FieldTypeResponse : Dto<FieldType> {
    @SerializedName("select")
    SELECT,
    @SerializedName("input")
    INPUT,
    @SerializedName("range")
    RANGE;

    override fun convert(): FieldType {
        return when (this) {
            SELECT -> FieldType.SELECT
            INPUT -> FieldType.INPUT
            RANGE -> FieldType.RANGE
        }
    }
}
