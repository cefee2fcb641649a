/*
 * Immutable holder for the list screen's LcenState; the view model replaces it through copy.
 */
package com.zalsavel.feature.enrollment.presentation.list

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState

internal data class EnrollmentListViewState(
    val state: LcenState<List<Enrollment>>
)
