/*
 * Immutable screen state that pairs the loading status of a fetch with the privilege items it
 * produced.
 */
package com.zalsavel.feature.travelprivileges.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity

internal data class TravelPrivilegesViewState(
    val fetchState: LcenState<Unit>,
    val travelPrivileges: List<TravelPrivilegesUiEntity>
)
