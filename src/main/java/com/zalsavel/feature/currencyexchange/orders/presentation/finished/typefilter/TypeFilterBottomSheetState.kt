/*
 * Holds the order types shown in the sheet. selectedType returns the model of the first selected
 * entry and throws if no entry is selected.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter

import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity

data class TypeFilterBottomSheetState(
    val types: List<SelectableUiEntity<OrderTypeFilterUiEntity>>
) {
    val selectedType: OrderTypeFilterUiEntity
        get() = types.first { it.isSelected }.model
}
