/*
 * Immutable FAQ screen state, which starts with an empty list and Loading status.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq

import com.zalsavel.domain.entity.lcen.LcenState

data class UkFaqViewState(
    val faqList: List<UkFaqUiEntity> = emptyList(),
    val lcenState: LcenState<Unit> = LcenState.Loading
)
