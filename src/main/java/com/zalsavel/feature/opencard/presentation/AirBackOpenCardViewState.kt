/*
 * Holds the open-card screen's load state, which wraps its list of UI items.
 */
package com.zalsavel.feature.opencard.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class AirBackOpenCardViewState(
    val lcenState: LcenState<List<AirBackOpenCardUiEntity>>,
)
