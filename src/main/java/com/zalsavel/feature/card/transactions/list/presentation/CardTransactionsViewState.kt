package com.zalsavel.feature.card.transactions.list.presentation

/**
 * This filtersState is a separate field from the filtersState inside paginatorState and
 * transactionsState. Copying one leaves the others unchanged.
 */
internal data class CardTransactionsViewState(
    val analyticsExpanded: Boolean,
    val filtersAndExpanderEnabled: Boolean,
    // Состояние фильтра операций
    val filtersState: CardFiltersState,
    val transactionsState: CardTransactionsState,
    // Вспомогательный стейт пагинатора:
    // карта, состояние фильтра
    // и отфильтрованные категории
    val paginatorState: CardTransactionsPaginatorState,
    // Состояние аналитики
    val analyticsState: CardAnalyticsState,
)
