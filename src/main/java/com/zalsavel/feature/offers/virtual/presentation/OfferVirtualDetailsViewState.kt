/*
 * Snapshot of the details screen (header, progress and error flags, rate, amount limit, chosen
 * card, order fields and their validity), replaced whole on every change.
 */
package com.zalsavel.feature.offers.virtual.presentation

import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity

data class OfferVirtualDetailsViewState(
    val showModalProgress: Boolean,
    val rate: Double,
    val head: Head,
    val message: String?,
    val isValid: Boolean,
    val amountLimit: Long,
    val showError: Boolean,
    val card: AvailableCardUiEntity?,
    val cardOrderFields: List<CardOrderFieldUiEntity>
)
