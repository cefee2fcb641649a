/*
 * Holds the reimburse screen's load state as one immutable value that starts at None.
 */
package com.zalsavel.feature.airback.reimburse.presentation

import com.zalsavel.domain.entity.lcen.LcenState

internal data class AirBackReimburseViewState(
        val lcenState: LcenState<String> = LcenState.None
)
