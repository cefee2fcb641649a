/*
 * Maps a possibly null list of card transactions to UI entities, grouped by a formatted local date
 * string and wrapped in GroupedCardTransactions.
 */
package com.zalsavel.feature.card.transactions.search.presentation.mappers

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.search.presentation.GroupedCardTransactions
import com.zalsavel.feature.presentation.transactions.toUiEntity
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.resources.ResourceReader

fun List<CardTransaction>?.groupTransactionsByDate(
    resourceReader: ResourceReader
): GroupedCardTransactions {
    // Read once, so every transaction mapping reuses the same fallback category title instead of
    // reading the resource for each item.
    val otherCategoryTitle = resourceReader.getString(R.string.transactions_category_other)
    // A null list becomes an empty grouping. groupBy keeps dates in first-seen order, so
    // transactions on the same local day land under one key whatever their time.
    return orEmpty()
        .groupBy { operation -> operation.date.toLocalDate().asFormattedString() }
        .mapValues { entry ->
            entry.value.map { it.toUiEntity(resourceReader, otherCategoryTitle) }
        }
        .let { GroupedCardTransactions(it.entries) }
}
