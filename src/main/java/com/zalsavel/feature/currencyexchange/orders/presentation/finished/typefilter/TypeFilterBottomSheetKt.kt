/*
 * Opens the type filter from the finished orders fragment by passing a new sheet, built from the
 * given state and apply callback, to the fragment's show under a fixed tag.
 */
@file:JvmName("TypeFilterBottomSheetKt")

package com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter

import com.zalsavel.feature.currencyexchange.orders.presentation.finished.CurrencyExchangeFinishedOrdersFragment
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity

internal fun CurrencyExchangeFinishedOrdersFragment.showTypeFilterDialog(
    state: TypeFilterBottomSheetState,
    onApply: (OrderTypeFilterUiEntity) -> Unit
) {
    show(
        TypeFilterBottomSheet(state, onApply),
        "filter_by_status_dialog"
    )
}
