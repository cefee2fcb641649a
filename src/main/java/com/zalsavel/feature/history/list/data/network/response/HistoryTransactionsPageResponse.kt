/*
 * Maps the network page of transactions into a HistoryTransactionsPage in two steps. convert()
 * returns a function rather than a finished page, so the caller supplies the category list later.
 * When that function is called, it converts the transactions and statistics and reads the totals
 * through getOrDie.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsPage
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class HistoryTransactionsPageResponse(
    @SerializedName("transactions")
    private val transactions: List<HistoryTransactionNetworkEntity>?,
    @SerializedName("transactionsStatistic")
    private val transactionsStatistic: HistoryStatisticsNetworkEntity?,
    @SerializedName("totalTransactions")
    private val totalTransactions: Long?,
    @SerializedName("totalPages")
    private val totalPages: Int?
) : Dto<(List<HistoryTransactionCategory>) -> HistoryTransactionsPage> {

    /**
     * Returns a reference to the private overload below, so no field is read until the caller
     * applies it to a category list.
     */
    override fun convert(): (List<HistoryTransactionCategory>) -> HistoryTransactionsPage = ::convert

    /**
     * Statistics are built only when transactionsStatistic is non-null. Their own converter yields
     * a function, which is applied to the same categories passed in here.
     */
    private fun convert(categories: List<HistoryTransactionCategory>): HistoryTransactionsPage =
        HistoryTransactionsPage(
            transactions = transactions.convert(),
            transactionsStatistics = transactionsStatistic?.convert { it(categories) },
            totalTransactions = totalTransactions.getOrDie("HistoryTransactionsPage/totalTransactions"),
            totalPages = totalPages.getOrDie("HistoryTransactionsPage/totalPages")
        )
}
