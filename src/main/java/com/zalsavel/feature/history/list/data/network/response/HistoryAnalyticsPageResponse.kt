/*
 * Builds a HistoryAnalyticsPage in two stages. convert() returns a function, and the statistics
 * are resolved only when that function is called with the full category list.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.history.common.domain.entity.HistoryAnalyticsPage
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

class HistoryAnalyticsPageResponse(
    @SerializedName("transactionsStatistic")
    private val transactionsStatistic: HistoryStatisticsNetworkEntity?
) : Dto<(List<HistoryTransactionCategory>) -> HistoryAnalyticsPage> {

    /**
     * Returns a reference to the private overload, so nothing is converted until the caller
     * supplies the categories.
     */
    override fun convert(): (List<HistoryTransactionCategory>) -> HistoryAnalyticsPage = ::convert

    /**
     * A null transactionsStatistic gives a page with null statistics instead of going through any
     * getOrDie check.
     */
    private fun convert(categories: List<HistoryTransactionCategory>): HistoryAnalyticsPage =
        HistoryAnalyticsPage(transactionsStatistic?.convert { it(categories) })
}
