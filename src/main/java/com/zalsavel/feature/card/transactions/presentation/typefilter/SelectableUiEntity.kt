/*
 * Pairs a filter item with whether it is currently selected.
 */
package com.zalsavel.feature.card.transactions.presentation.typefilter

data class SelectableUiEntity<out T>(
    val model: T,
    val isSelected: Boolean
)
