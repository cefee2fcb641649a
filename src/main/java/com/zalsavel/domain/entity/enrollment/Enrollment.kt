/*
 * Immutable enrollment record linking an office and an operation; date, time and weekday stay
 * plain strings.
 */
package com.zalsavel.domain.entity.enrollment

data class Enrollment(
    val id: String,
    val phone: String,
    val text: String,
    val office: EnrollmentOffice,
    val operation: EnrollmentOperation,
    val date: String,
    val time: String,
    val dayOfWeek: String,
    val isActive: Boolean
)
