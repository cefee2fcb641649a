/*
 * Immutable screen state: the step rows, the offer item or null before loading, and the info row.
 */
package com.zalsavel.feature.productoffer.presentation.steps

import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntityItem
import com.zalsavel.uicomponent.control.ControlViewState

internal data class ProductOfferStepsViewState(
    val steps: List<ControlViewState>,
    val item: OfferUiEntityItem?,
    val additionalInfo: ControlViewState
)
