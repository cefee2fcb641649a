/*
 * Holds the card requisites screen state: the secure requisites fetch status, the fetched data if
 * any, the rows to display and the premium flag.
 */
package com.zalsavel.feature.requisites.card.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureRequisites
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteCardUiEntity

data class RequisitesCardViewState(
    val fetchCardSecureRequisitesState: LcenState<Unit>,
    val cardSecureRequisites: CardSecureRequisites?,
    val cardRequisites: List<RequisiteCardUiEntity>,
    val isPremium: Boolean,
)
