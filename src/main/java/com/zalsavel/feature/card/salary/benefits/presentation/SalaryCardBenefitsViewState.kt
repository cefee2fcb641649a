/*
 * Immutable snapshot of the benefits screen, which the ViewModel replaces with copy on each load
 * state.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import com.zalsavel.feature.card.salary.benefits.domain.SalaryCardCandidate

internal data class SalaryCardBenefitsViewState(
    val content: List<ContentItemUiEntity>,
    val targetCard: SalaryCardCandidate?,
    val cards: List<SalaryCardCandidate>,
    val showModalProgress: Boolean,
)
