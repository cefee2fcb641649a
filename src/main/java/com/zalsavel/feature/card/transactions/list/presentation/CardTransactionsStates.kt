/*
 * Helpers over the screen states: a filter reset that restores the product-wide period bounds, the
 * rule for showing the categories expander, and a same-period check used to detect repeated
 * analytics failures.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

// Сбрасывает фильтры к значениям по умолчанию
internal fun CardTransactionsViewState.copyWithDefaultFilters(): CardTransactionsViewState =
    this.copy(
        filtersState = this.filtersState.copy(
            type = TransactionsTypeFilterUiEntity.ALL,
            period = PeriodFilter.All,
            periodStart = this.filtersState.defaultPeriodStart,
            periodEnd = this.filtersState.defaultPeriodEnd,
            focusedCategory = null,
            selectedCategories = emptyList()
        )
    )

// вернет true, если можно показать экспандер
val CardAnalyticsState.isCategoriesExpanderVisible: Boolean
    get() = with(filtersState) {
        // The expander shows only for expense or income types and never while a category is
        // focused; with selected categories it needs more than three of them, otherwise more than
        // three categories of that type in the current period. Example: EXPENSES with five
        // selected gives true, with two selected false even if the period has ten.
        when (type) {
            TransactionsTypeFilterUiEntity.ALL -> false
            TransactionsTypeFilterUiEntity.EXPENSES -> when {
                focusedCategory != null -> false
                selectedCategories.isNotEmpty() -> selectedCategories.size > 3
                currentPeriod.expensesCategories.size > 3 -> true
                else -> false
            }
            TransactionsTypeFilterUiEntity.INCOME -> when {
                focusedCategory != null -> false
                selectedCategories.isNotEmpty() -> selectedCategories.size > 3
                currentPeriod.incomeCategories.size > 3 -> true
                else -> false
            }
        }
    }

fun CardAnalyticsState.isSamePeriod(
    other: CardAnalyticsState
): Boolean {
    // Periods match only when both the period type and the date range are equal.
    return currentPeriod.type == other.currentPeriod.type &&
        currentPeriod.dates == other.currentPeriod.dates
}
