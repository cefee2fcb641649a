/*
 * Holds the list screen's data-free load status next to the ready-to-show point entries.
 */
package com.zalsavel.feature.atmsandoffices.presentation.list

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity

data class AtmsAndOfficesListViewState(
    val lcenState: LcenState<Unit>,
    val atmsAndOffices: List<PointUiEntity>
)
