/*
 * Holds one immutable snapshot of the card limits screen: the loading state, the editable limits
 * as UI entities, the initially loaded domain limits (which may be null), the lock, validation and
 * change flags, and the save button state.
 */
package com.zalsavel.feature.cardlimits.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState

data class CardLimitsViewState(
    val showModalProgress: Boolean,
    val lcenState: LcenState<Unit>,
    val cardLimits: List<CardLimitUiEntity>,
    val areCardLimitsLocked: Boolean,
    val cardLimitsInitial: List<CardLimit>?,
    val isValidated: Boolean,
    val areCardLimitsChanged: Boolean,
    val saveButtonState: ActionButtonViewState
)
