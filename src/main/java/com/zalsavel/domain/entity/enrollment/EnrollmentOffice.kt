/*
 * Immutable office value with a numeric id, a name and an address.
 */
package com.zalsavel.domain.entity.enrollment

data class EnrollmentOffice(
    val id: Int,
    val name: String,
    val address: String
)
