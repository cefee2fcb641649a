package com.zalsavel.feature.atmsandoffices.presentation.view

import com.zalsavel.feature.atmsandoffices.presentation.details.entity.BankPointDetailsUiEntity

/**
 * A view state for displaying bank point details in banks, atms and offices lists.
 */
data class BankPointDetailsItemViewState(
    val data: BankPointDetailsUiEntity,
    val isExpanded: Boolean,
    val showToggle: Boolean
)
