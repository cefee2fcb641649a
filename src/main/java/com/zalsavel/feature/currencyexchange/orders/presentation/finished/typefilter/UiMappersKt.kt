/*
 * Wraps each order type as a selectable entry that is selected when it equals selectedType, so [A,
 * B, C] with B selects only B.
 */
@file:JvmName("UiMappersKt")

package com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter

import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity

internal fun mapSelectedType(
    types: Array<OrderTypeFilterUiEntity>,
    selectedType: OrderTypeFilterUiEntity
) =
    types.map {
        SelectableUiEntity(
            model = it,
            isSelected = it == selectedType
        )
    }
