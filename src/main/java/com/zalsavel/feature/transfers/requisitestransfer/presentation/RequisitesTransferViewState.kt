/*
 * Holds the whole immutable screen state that the requisites transfer model publishes through
 * state.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * errorMessage defaults to null, so it can be left out when building a state. Commission and
 * suggestionOperationId may also be null.
 */
data class RequisitesTransferViewState(
    val schemeState: LcenState<Unit>,
    val scheme: RequisitesSchemeUiEntity,
    val actionButton: ActionButtonViewState,
    val commission: Money?,
    val showModalProgress: Boolean,
    val showQrCodeScan: Boolean,
    val suggestionOperationId: String?,
    val isLoadingPreviousOperation: Boolean,
    val errorMessage: String? = null
)
