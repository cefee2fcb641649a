/*
 * Holds what the transaction paginator is fed from: the card, whose null value keeps
 * observePaginator from fetching, the filters and the categories to filter by.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.legacy.model.app.bankproduct.card.Card

internal data class CardTransactionsPaginatorState(
    val card: Card?,
    val filtersState: CardFiltersState,
    // Категории, используемые в фильтре списка транзакций.
    val filteredCategories: List<CardAnalyticsCategoryUiEntity.Base>,
)
