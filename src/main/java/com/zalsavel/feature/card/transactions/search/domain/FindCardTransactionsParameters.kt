/*
 * Criteria for one transaction search: card and dates are required, while amount bounds, type
 * filter and categories default to null, ALL and an empty list; amounts apply only as a pair.
 */
package com.zalsavel.feature.card.transactions.search.domain

import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.other.TransactionsTypeFilter

import org.joda.time.DateTime

internal data class FindCardTransactionsParameters(
    val card: Card,
    val dateFrom: DateTime,
    val dateTo: DateTime,
    val searchQuery: String?,
    val amountFrom: Double? = null,
    val amountTo: Double? = null,
    val typeFilter: TransactionsTypeFilter = TransactionsTypeFilter.ALL,
    val categories: List<String> = emptyList()
)
