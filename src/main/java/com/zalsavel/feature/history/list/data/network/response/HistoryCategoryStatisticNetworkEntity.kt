/*
 * Turns one network category statistic into a HistoryCategoryStatistic. The response carries only
 * a category code, so conversion waits for the list of all known categories and swaps the code for
 * the matching category object.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryCategoryStatistic
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class HistoryCategoryStatisticNetworkEntity(
    @SerializedName("category")
    val category: CodeValueEntity<String>?,

    @SerializedName("total")
    val total: MoneyNetworkEntity?
) : Dto<(List<HistoryTransactionCategory>) -> HistoryCategoryStatistic> {

    /**
     * The lambda reads the code and takes the first category whose code is equal, so with
     * duplicate codes the earlier entry wins. An empty list, an unmatched code, a null category or
     * a null total each reaches a getOrDie call that is labelled with the missing value.
     */
    override fun convert(): (List<HistoryTransactionCategory>) -> HistoryCategoryStatistic =
        { categories ->
            val categoryCode = category.getOrDie("category").code
            // Looks up the full category by its code among all known categories
            val transactionCategory = categories.find { it.code == categoryCode }
                .getOrDie("Category(code=\"$categoryCode\") from list of all categories")
            HistoryCategoryStatistic(transactionCategory, total.getOrDie("total").convert())
        }
}
