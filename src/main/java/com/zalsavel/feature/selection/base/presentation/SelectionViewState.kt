/*
 * Everything SelectionFragment renders: the load status, the visible items and the optional
 * selected value.
 */
package com.zalsavel.feature.selection.base.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.selection.base.domain.SelectableData

data class SelectionViewState<T>(
    val dataState: LcenState<Unit>,
    val data: List<SelectableData<T>>,
    val selectedItem: SelectableData.Value<T>?
)
