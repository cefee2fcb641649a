/*
 * Decides whether the analytics categories expander is shown, and defines a shared NO_POSITION
 * sentinel.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

/**
 * Needs loaded content for the current period. Under ALL it is always hidden. Otherwise it counts
 * the selected categories if there are any, or else all of the period's categories of that type,
 * and shows the expander above three. For example, two selected out of ten gives false.
 */
internal fun HistoryAnalyticsState.isCategoriesExpanderVisible(
    filtersState: HistoryFiltersState
) = currentPeriod.lcenState.isContent() && when (filtersState.type) {
  TransactionsTypeFilterUiEntity.ALL -> false
  TransactionsTypeFilterUiEntity.EXPENSES -> {
    val isMoreThan3Expenses = if (filtersState.selectedCategories.isNotEmpty()) {
      val expenses = filtersState.selectedCategories.size
      expenses > 3
    } else {
      val expenses = currentPeriod.expensesCategories.size
      expenses > 3
    }

    isMoreThan3Expenses
  }

  TransactionsTypeFilterUiEntity.INCOME -> {
    val isMoreThan3Expenses = if (filtersState.selectedCategories.isNotEmpty()) {
      val expenses = filtersState.selectedCategories.size
      expenses > 3
    } else {
      val expenses = currentPeriod.incomeCategories.size
      expenses > 3
    }

    isMoreThan3Expenses
  }
}

/**
 * -1 lies outside every zero-based index.
 */
internal const val NO_POSITION = -1
