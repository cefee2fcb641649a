/*
 * Holds everything the card details screen draws: the card, a refresh flag, a Unit-only operations
 * status, and the full operations result, which stays null until the view model stores a
 * non-loading, non-paging-error result.
 */
package com.zalsavel.feature.attached.card.details.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.attached.card.details.presentation.model.AttachOperationUiEntity
import com.zalsavel.feature.attached.card.details.presentation.model.AttachedCardDetailsUiEntity

data class AttachedCardDetailsViewState(
    val hideRefreshing: Boolean = false,
    val product: AttachedCardDetailsUiEntity? = null,
    val operationsState: LcenState<Unit> = LcenState.Loading,
    val lcenState: LcenState<List<AttachOperationUiEntity>>? = null
)
