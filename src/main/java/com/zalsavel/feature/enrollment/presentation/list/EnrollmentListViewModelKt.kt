/*
 * Orders enrollments by their date value and, for equal dates, by their time value, so the list
 * reads chronologically.
 */
@file:JvmName("EnrollmentListViewModelKt")

package com.zalsavel.feature.enrollment.presentation.list

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.library.date.asShortLocalTime
import com.zalsavel.library.date.asSimpleLocalDate

internal val ENROLLMENT_COMPARATOR = compareBy<Enrollment> { it.date.asSimpleLocalDate() }
    .thenBy { it.time.asShortLocalTime() }
