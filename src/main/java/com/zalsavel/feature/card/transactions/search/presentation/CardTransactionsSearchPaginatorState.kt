/*
 * Groups the query text with an optional card and a start and end DateTime, and the content state
 * reads the query to detect a blank search.
 */
package com.zalsavel.feature.card.transactions.search.presentation

import com.zalsavel.legacy.model.app.bankproduct.card.Card

import org.joda.time.DateTime

internal data class CardTransactionsSearchPaginatorState(
    val card: Card?,
    val periodStart: DateTime,
    val periodEnd: DateTime,
    val query: String
)
