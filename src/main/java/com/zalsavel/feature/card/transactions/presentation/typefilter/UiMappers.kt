/*
 * Converts plain category and type lists into lists that carry a selected flag, which is the shape
 * TypeFilterBottomSheetState stores. Categories treat an empty selection as "everything selected".
 * Types mark only the entry equal to the given type.
 */
package com.zalsavel.feature.card.transactions.presentation.typefilter

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

fun List<CardAnalyticsCategoryUiEntity.Base>.mapSelectedCategories(
    selectedCategories: List<CardAnalyticsCategoryUiEntity.Base>
): List<SelectableUiEntity<CardAnalyticsCategoryUiEntity.Base>> {
    val categories = this
    return categories
        .mapTo(ArrayList(categories.size)) { category ->
            // With no explicit selection every category counts as selected
            val isSelected = if (selectedCategories.isEmpty()) {
                true
            } else {
                // contains compares by equals. For example, with categories [A, B, C] and a
                // selection of [B], the flags come out as false, true, false.
                selectedCategories.contains(category)
            }

            SelectableUiEntity(category, isSelected)
        }
}

fun Array<TransactionsTypeFilterUiEntity>.mapSelectedType(
    selectedType: TransactionsTypeFilterUiEntity
): List<SelectableUiEntity<TransactionsTypeFilterUiEntity>> {
    // The resulting list feeds selectedType, whose first call throws if no entry here equals
    // selectedType.
    return mapTo(ArrayList(size)) { type ->
        SelectableUiEntity(type, type == selectedType)
    }
}
