/*
 * Maps one category's statistics row into a domain stat, but defers the work: convert returns a
 * function that takes the full category list, so the row's category code can be resolved into a
 * complete category object from it.
 */
package com.zalsavel.feature.card.transactions.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategoryStat
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardAnalyticsCategoriesStatResponse : Dto<(List<CardAnalyticsCategory>) -> CardAnalyticsCategoryStat> {
    @SerializedName("category")
    val category: CodeValueEntity<String>? = null

    @SerializedName("total")
    val total: MoneyNetworkEntity? = null

    override fun convert(): @JvmSuppressWildcards (List<CardAnalyticsCategory>) -> CardAnalyticsCategoryStat {
        return { categories ->
            val categoryCode = category.getOrDie("category").code
            CardAnalyticsCategoryStat(
                category = categories.find { it.code == categoryCode }.getOrDie("Category(code=\"$categoryCode\") from list of all categories"),
                total = total.getOrDie("total").convert()
            )
        }
    }
}
