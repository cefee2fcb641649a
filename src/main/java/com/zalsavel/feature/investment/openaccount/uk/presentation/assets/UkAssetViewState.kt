/*
 * Describes one asset row: its title state, which also carries the expanded flag, an optional
 * description, and the condition items shown when the row is expanded.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets

import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkAssetTitleItemViewState
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemViewState

data class UkAssetViewState(
        val titleState: UkAssetTitleItemViewState,
        val description: String?,
        val conditions: List<UkConditionItemViewState>
)
