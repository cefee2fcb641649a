/*
 * Immutable snapshot of the card closing screen: the fetched card's id, main flag, picker state
 * and description, plus progress of the closeability check and close request.
 */
package com.zalsavel.feature.cardclose.close.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardclose.close.presentation.entity.CardCloseableUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

data class CardCloseViewState(
    val cardId: String?,
    val isMainCard: Boolean,
    val selectedCardState: ProductPickerItemViewState?,
    val description: String,
    val checkCardCloseableState: LcenState<CardCloseableUiEntity>,
    val closeCardState: LcenState<Unit>
)
