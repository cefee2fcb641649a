/*
 * Immutable state for the credits widget: load status via lcenState, the credit rows, the header
 * state and whether the footer shows.
 */
package com.zalsavel.feature.credits.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credits.presentation.model.CreditUiEntity
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

data class CreditWidgetState(
    val lcenState: LcenState<Unit>,
    val credits: List<CreditUiEntity>,
    val header: ProductsHeaderViewState,
    val footer: Boolean,
)
