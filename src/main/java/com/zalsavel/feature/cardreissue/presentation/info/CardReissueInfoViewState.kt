/*
 * Immutable snapshot of the card reissue info screen, replaced by copies as data arrives.
 */
package com.zalsavel.feature.cardreissue.presentation.info

import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity

/**
 * Nullable display fields remain null until their source delivers a value.
 */
internal data class CardReissueInfoViewState(
    val lcenState: LcenState<Unit>,
    val theme: CardThemeUiEntity?,
    val reissueDate: String?,
    val term: String?,
    val officeAddress: String?,
    val fetchCardState: LcenState<Unit>,
    val fetchOfficeState: LcenState<Unit>,
    val point: Point.Office?,
)
