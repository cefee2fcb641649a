/*
 * Immutable snapshot that the widget replaces through copy: the load status, the mapped
 * accumulation list and the header's view state.
 */
package com.zalsavel.feature.accumulations.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

data class AccumulationsWidgetState(
    val lcenState: LcenState<Unit>,
    val accumulations: List<AccumulationUiEntity>,
    val header: ProductsHeaderViewState
)
