/*
 * Gson's SerializedName maps the JSON strings "text" and "link" onto these constants, and convert
 * turns each one into the ConditionType constant of the same name.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.ConditionType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class ConditionTypeResponse : Dto<ConditionType> {
    @SerializedName("text")
    TEXT,
    @SerializedName("link")
    LINK;

    override fun convert(): ConditionType {
        return when (this) {
            TEXT -> ConditionType.TEXT
            LINK -> ConditionType.LINK
        }
    }
}
