/*
 * Pairs any model with a flag marking it as selected.
 */
package com.zalsavel.feature.history.common.presentation

data class SelectableUiEntity<out T>(
    val model: T,
    val isSelected: Boolean
)
