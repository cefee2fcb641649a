/*
 * Pairs a date slot string with a flag for whether it is working.
 */
package com.zalsavel.feature.enrollment.domain.entity

data class EnrollmentDateSlot(
    val dateSlot: String,
    val isWorking: Boolean,
)
