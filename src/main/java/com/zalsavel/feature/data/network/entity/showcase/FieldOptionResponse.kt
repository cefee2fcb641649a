/*
 * Holds one selectable option that Gson reads from the JSON keys "title" and "code". convert
 * copies both values, nulls included, into a FieldOption.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.FieldOption
import com.zalsavel.legacy.data.network.api.response.base.Dto

class FieldOptionResponse(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("code")
    private val code: String?
) : Dto<FieldOption> {

    override fun convert(): FieldOption {
        return FieldOption(
            title = title,
            code = code
        )
    }
}
