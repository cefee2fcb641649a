/*
 * Holds the change-background screen's whole state, which the view model copies on each change and
 * splits into separate LiveData fields.
 */
package com.zalsavel.feature.changebackground.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.changebackground.presentation.entity.BackgroundUiEntity

data class ChangeBackgroundViewState(
    val lcenState: LcenState<Unit>,
    val viewedBackgroundIndex: Int?,
    val backgrounds: List<BackgroundUiEntity>,
    val title: String?,
    val description: String?,
    val isConfirmActionEnabled: Boolean,
    val currentBackgroundUrl: String?
)
