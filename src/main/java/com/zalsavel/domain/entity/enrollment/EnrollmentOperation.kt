/*
 * Immutable operation value whose id is a string, unlike the office's integer id.
 */
package com.zalsavel.domain.entity.enrollment

data class EnrollmentOperation(
    val id: String,
    val priority: Int,
    val name: String
)
