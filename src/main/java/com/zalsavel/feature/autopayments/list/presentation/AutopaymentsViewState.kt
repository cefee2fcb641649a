/*
 * Holds the autopayment list screen state: three load states, the optional item list and UI flags,
 * plus two values derived from the regular and debt-and-threshold load states.
 */
package com.zalsavel.feature.autopayments.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity

data class AutopaymentsViewState(
    val resultState: LcenState<Unit>,
    val regularState: LcenState<Unit>,
    val debtAndThresholdState: LcenState<Unit>,
    val autopayments: List<AutopaymentItemUiEntity>?,
    val isDraggable: Boolean,
    val isRefreshingAvailable: Boolean,
    val showModalProgress: Boolean,
    val showCreateAutopaymentButton: Boolean,
) {
    /**
     * True only when both loads are in progress at once; one loading alone gives false.
     */
    val isRefreshing = regularState.isLoading() && debtAndThresholdState.isLoading()

    /**
     * True when one load failed and the other has content; both failed, or either still loading,
     * gives false.
     */
    val exactlyOneTypeIsNotLoaded =
        regularState.isError() && debtAndThresholdState.isContent() ||
                regularState.isContent() && debtAndThresholdState.isError()
}
