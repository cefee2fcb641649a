/*
 * Converts the statistics block into HistoryStatistics, which holds credit and debit category
 * lists plus their totals. Like the per-category entity, it defers work until it receives the
 * category list and then hands that same list to every category entry's converter.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class HistoryStatisticsNetworkEntity(
    @SerializedName("categoriesStatDebit")
    val categoriesStatDebit: List<HistoryCategoryStatisticNetworkEntity>?,

    @SerializedName("categoriesStatCredit")
    val categoriesStatCredit: List<HistoryCategoryStatisticNetworkEntity>?,

    @SerializedName("totalDebit")
    val totalDebit: MoneyNetworkEntity?,

    @SerializedName("totalCredit")
    val totalCredit: MoneyNetworkEntity?
) : Dto<(List<HistoryTransactionCategory>) -> HistoryStatistics> {

    /**
     * Only returns a reference to the overload below. No field is read until the function is
     * invoked.
     */
    override fun convert(): (List<HistoryTransactionCategory>) -> HistoryStatistics = ::convert

    /**
     * The argument order is credit list, debit list, credit total, debit total, the reverse of the
     * field declaration order, so a swap here would mix up credit and debit. All four fields pass
     * through getOrDie, so none of them may be null, unlike the nullable statistics on the page
     * response.
     */
    private fun convert(categories: List<HistoryTransactionCategory>): HistoryStatistics = HistoryStatistics(
        categoriesStatCredit.getOrDie("categoriesStatCredit").convert { it(categories) },
        categoriesStatDebit.getOrDie("categoriesStatDebit").convert { it(categories) },
        totalCredit.getOrDie("totalCredit").convert(),
        totalDebit.getOrDie("totalDebit").convert()
    )
}
