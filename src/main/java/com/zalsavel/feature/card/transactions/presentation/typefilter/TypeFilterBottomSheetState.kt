/*
 * Holds the bottom sheet's category and type choices, each paired with a selected flag, and works
 * out the chosen type and the categories that match it. typedCategories reads selectedType, so
 * `types` must contain at least one selected entry.
 */
package com.zalsavel.feature.card.transactions.presentation.typefilter

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

data class TypeFilterBottomSheetState(
    val categories: List<SelectableUiEntity<CardAnalyticsCategoryUiEntity.Base>>,
    val types: List<SelectableUiEntity<TransactionsTypeFilterUiEntity>>,
) {

    val selectedType: TransactionsTypeFilterUiEntity
        get() {
            // first throws NoSuchElementException when no type is selected; if several are
            // selected, the earliest one wins.
            return types.first { it.isSelected }.model
        }

    val typedCategories: List<SelectableUiEntity<CardAnalyticsCategoryUiEntity.Base>>
        get() {
            val selectedType = selectedType
            // The when needs no else branch because ALL, INCOME and EXPENSES cover every value.
            // ALL returns the full list without filtering.
            return when (selectedType) {
                TransactionsTypeFilterUiEntity.ALL -> categories
                TransactionsTypeFilterUiEntity.INCOME -> categories.filter { it.model.isIncome() }
                TransactionsTypeFilterUiEntity.EXPENSES -> categories.filter { it.model.isExpenses() }
            }
        }

}
