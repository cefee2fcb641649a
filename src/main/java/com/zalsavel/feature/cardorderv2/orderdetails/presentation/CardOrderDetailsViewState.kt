/*
 * Snapshot of the card order details screen: separate LcenState statuses for fetching the card and
 * for ordering it, plus the card, its fields, a validity flag and an optional message.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity

data class CardOrderDetailsViewState(
    val fetchCardState: LcenState<Unit>,
    val card: AvailableCardUiEntity?,
    val cardOrderFields: List<CardOrderFieldUiEntity>,
    val isDataValid: Boolean,
    val message: String?,
    val orderCardState: LcenState<Unit>
)
