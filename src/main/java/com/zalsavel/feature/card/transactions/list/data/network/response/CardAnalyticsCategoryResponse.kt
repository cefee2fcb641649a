/*
 * Turns a category entry from the network into the domain category, parsing its color string into
 * an Android color int and matching its type to an enum constant.
 */
package com.zalsavel.feature.card.transactions.list.data.network.response

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategoryType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardAnalyticsCategoryResponse : Dto<CardAnalyticsCategory> {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("color")
    val color: String? = null

    @SerializedName("type")
    val type: String? = null

    override fun convert(): CardAnalyticsCategory {
        return CardAnalyticsCategory(
            code = code.getOrDie("code"),
            value = value.getOrDie("value"),
            color = Color.parseColor(color.getOrDie("color")),
            type = CardAnalyticsCategoryType.valueOf(type.getOrDie("type"))
        )
    }
}
