/*
 * Wraps any value with a flag that says whether it is selected.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter

data class SelectableUiEntity<T>(
    val model: T,
    val isSelected: Boolean
)
