package com.zalsavel.feature.offers.virtualconfirm.presentation

import com.zalsavel.uicomponent.button.ActionButtonViewState

/** The confirmation's progress, its load error and its action button. */
data class OfferVirtualConfirmViewState(
    val showModalProgress: Boolean,
    val showError: Boolean,
    val actionButton: ActionButtonViewState
)
