/*
 * Immutable view state pairing the reasons' loading state with a modal progress flag.
 */
package com.zalsavel.feature.productoffer.presentation.reasons

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.domain.entity.Reason

data class ReasonsBottomSheetViewState(
    val lcenState: LcenState<List<Reason>>,
    val showModalProgress: Boolean
)
