/*
 * Holds the screen's single load result, with Unit as its content.
 */
package com.zalsavel.feature.registration.remote.sumsub.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class SumSubInitializationViewState(
        val lcenState: LcenState<Unit>,
)
