/*
 * Holds one immutable snapshot of the map screen's state; as a data class, updates are made by
 * copying it with changed fields.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.feature.atmsandoffices.presentation.map.entity.BankPointUiEntity

data class AtmsAndOfficesMapViewState(
    val enrollments: List<Enrollment>,
    val bankMarkers: List<BankPointUiEntity>,
    val isLoading: Boolean,
    val hasShownSelectedPoint: Boolean,
    val zoom: Float
)
