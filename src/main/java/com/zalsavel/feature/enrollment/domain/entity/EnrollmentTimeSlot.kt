/*
 * Pairs a time slot string with a flag for whether it is available.
 */
package com.zalsavel.feature.enrollment.domain.entity

data class EnrollmentTimeSlot(
    val timeSlot: String,
    val isAvailable: Boolean,
)
