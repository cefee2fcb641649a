/*
 * Holds what the card reissue screen renders as one immutable value: load state, price, time and
 * url texts, the chosen city and office, three flags, and the picker state with its cards.
 */
package com.zalsavel.feature.cardreissue.presentation.application

import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class, copy() can change one field while keeping the others.
 */
data class CardReissueViewState(
    val lcenState: LcenState<Unit>,
    val price: String?,
    val url: String?,
    val time: String?,
    val city: City?,
    val officeName: String?,
    val isAutoDetectingCity: Boolean,
    val isOfficeSelectionEnabled: Boolean,
    val isContinueEnabled: Boolean,
    val productListState: ProductPickerViewState,
    val cards: List<Card>,
    val productId: String,
)
