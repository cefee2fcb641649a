/*
 * Pairs an enrollment id with a flag named isNew.
 */
package com.zalsavel.feature.enrollment.domain.entity

data class EnrollmentActivation(
    val enrollmentId: String,
    val isNew: Boolean,
)
