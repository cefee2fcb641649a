/*
 * Immutable snapshot; the view model changes it only by copying with one field replaced.
 */
package com.zalsavel.feature.user.tariffsandconditions.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class TariffsAndConditionsViewState(
    val url: String,
    val lcenState: LcenState<Unit>,
)
