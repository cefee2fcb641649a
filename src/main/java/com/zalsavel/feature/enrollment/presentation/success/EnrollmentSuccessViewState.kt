/*
 * An immutable snapshot of the success screen: the load state of the matched enrollment, the total
 * enrollment count and the two calendar flags.
 */
package com.zalsavel.feature.enrollment.presentation.success

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState

data class EnrollmentSuccessViewState(
    val lcenState: LcenState<Enrollment>,
    val enrollmentsCount: Int,
    val isButtonCreateEnabled: Boolean,
    val isEventCreated: Boolean
)
