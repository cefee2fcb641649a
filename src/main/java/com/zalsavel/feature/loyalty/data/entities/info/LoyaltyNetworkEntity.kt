/*
 * Converts one loyalty level from the response, requiring a code and a title and passing the
 * optional validity dates through.
 */
package com.zalsavel.feature.loyalty.data.entities.info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.Loyalty
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class LoyaltyNetworkEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("dateFrom") val dateFrom: DateTime?,
    @SerializedName("dateTo") val dateTo: DateTime?
) : Dto<Loyalty> {
    override fun convert(): Loyalty {
        // takeIf turns a blank value such as "  " into null, so blank and missing strings both
        // reach getOrDie as null.
        val resultCode = getOrDie(code?.takeIf { it.isNotBlank() }, "Loyalty/code")
        val resultTitle = getOrDie(title?.takeIf { it.isNotBlank() }, "Loyalty/title")

        // dateFrom and dateTo are not checked and may stay null.
        return Loyalty(resultCode, resultTitle, dateFrom, dateTo)
    }
}
