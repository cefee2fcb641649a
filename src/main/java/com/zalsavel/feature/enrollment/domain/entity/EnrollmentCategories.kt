/*
 * Holds a list of categories beside a separate flat list of operations.
 */
package com.zalsavel.feature.enrollment.domain.entity

import com.zalsavel.domain.entity.enrollment.EnrollmentOperation

data class EnrollmentCategories(
    val categories: List<EnrollmentCategory>,
    val operations: List<EnrollmentOperation>,
)
