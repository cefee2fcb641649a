/*
 * Holds the whole balance screen state: a loading status that carries no data, the list items to
 * render, and a count.
 */
package com.zalsavel.feature.airback.balance.presentation

import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceUiEntity

import kotlin.Unit

data class AirBackBalanceViewState(
    val lcenState: LcenState<Unit>,
    val balanceUiViews: List<AirBackBalanceUiEntity>,
    val airBackCount: AirBackCount?,
)
