/*
 * Groups operations under a named category that carries an integer priority.
 */
package com.zalsavel.feature.enrollment.domain.entity

import com.zalsavel.domain.entity.enrollment.EnrollmentOperation

data class EnrollmentCategory(
    val name: String,
    val priority: Int,
    val operations: List<EnrollmentOperation>,
)
