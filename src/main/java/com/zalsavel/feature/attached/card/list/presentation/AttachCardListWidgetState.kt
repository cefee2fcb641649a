/*
 * Immutable snapshot the widget draws from: load status, current cards and header view state.
 */
package com.zalsavel.feature.attached.card.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

data class AttachCardListWidgetState(
    val lcenState: LcenState<Unit>,
    val cards: List<AttachCardUiEntity>,
    val header: ProductsHeaderViewState
)
