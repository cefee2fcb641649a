/*
 * An immutable snapshot for the history screen: its load status, the list rows to show, and the
 * compensation used to find coupon details by id.
 */
package com.zalsavel.feature.airback.history.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.feature.airback.history.presentation.entity.AirBackHistoryUiEntity

data class AirBackHistoryViewState(
    val lcenState: LcenState<Unit>,
    val historyUiViews: List<AirBackHistoryUiEntity>,
    val compensation: AirBackCompensation?,
)
