/*
 * Domain employee with a masked full name and an id, both non-null.
 */
package com.zalsavel.legacy.thanks.domain.model

data class Employee(
    val fullNameMasked: String,
    val employeeId: Long
)
