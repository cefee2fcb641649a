/*
 * Builds card analytics from the network response: credit and debit stats for each category, plus
 * lists of credit and debit totals. As with the stat rows, convert returns a function that takes
 * the full category list, and each stat row resolves its code against that same list.
 */
package com.zalsavel.feature.card.transactions.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalytics
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardAnalyticsResponse : Dto<(List<CardAnalyticsCategory>) -> CardAnalytics> {
    @SerializedName("totalDebit")
    val totalDebit: List<MoneyNetworkEntity>? = null

    @SerializedName("totalCredit")
    val totalCredit: List<MoneyNetworkEntity>? = null

    @SerializedName("categoriesStatDebit")
    val categoriesStatDebit: List<CardAnalyticsCategoriesStatResponse>? = null

    @SerializedName("categoriesStatCredit")
    val categoriesStatCredit: List<CardAnalyticsCategoriesStatResponse>? = null

    override fun convert(): @JvmSuppressWildcards (List<CardAnalyticsCategory>) -> CardAnalytics {
        return { categories ->
            CardAnalytics(
                creditCategoriesStats = categoriesStatCredit.getOrDie("categoriesStatCredit").map { it.convert()(categories) }.sortedBy { it.total.toDouble() },
                debitCategoriesStats = categoriesStatDebit.getOrDie("categoriesStatDebit").map { it.convert()(categories) }.sortedBy { it.total.toDouble() },
                creditTotals = totalCredit.getOrDie("totalCredit").map { it.convert() },
                debitTotals = totalDebit.getOrDie("totalDebit").map { it.convert() }
            )
        }
    }
}
