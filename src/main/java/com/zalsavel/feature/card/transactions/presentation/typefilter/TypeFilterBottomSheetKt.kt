/*
 * Opens the type filter sheet from the card transactions screen under a fixed tag, passing the
 * starting state and the apply callback straight to the sheet's constructor.
 */
@file:JvmName("TypeFilterBottomSheetKt")

package com.zalsavel.feature.card.transactions.presentation.typefilter

import com.zalsavel.feature.card.transactions.list.presentation.CardTransactionsFragment
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

fun CardTransactionsFragment.showTypeFilterDialog(
    state: TypeFilterBottomSheetState,
    onApply: (
        transactionTypeFilterUiEntity: TransactionsTypeFilterUiEntity,
        allowedCategories: List<CardAnalyticsCategoryUiEntity.Base>
    ) -> Unit
) {
    // Each call builds a new sheet, so the selections start from the given state and not from any
    // sheet shown earlier.
    val dialog = TypeFilterBottomSheet(state, onApply)
    dialog.show("filter_by_type_dialog")
}
