/*
 * Turns raw history transactions into day sections for the search results, one section per
 * calendar day of each transaction's auth date.
 */
package com.zalsavel.feature.history.search.presentation.mappers

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.list.presentation.list.mappers.toUiEntities
import com.zalsavel.feature.history.list.presentation.list.model.HistoryDayUiEntity
import com.zalsavel.library.resources.ResourceReader

fun groupTransactionsByDate(
    transactions: List<HistoryTransaction>?,
    resourceReader: ResourceReader
): List<HistoryDayUiEntity> {
    // Null and empty input both give an empty list, and the string resource is then never read.
    if (transactions.isNullOrEmpty()) return emptyList()
    // Read once and passed to every day's mapping instead of being looked up per transaction.
    val otherCategoryName = resourceReader.getString(R.string.transactions_category_other)
    // groupBy keeps first-seen order, so sections follow the input order; transactions at 09:00
    // and 18:30 on one day fall into the same section.
    return transactions.groupBy {
        it.authDate.withTimeAtStartOfDay()
    }.map { (date, dayTransactions) ->
        HistoryDayUiEntity(date, dayTransactions.toUiEntities(resourceReader, otherCategoryName))
    }
}
