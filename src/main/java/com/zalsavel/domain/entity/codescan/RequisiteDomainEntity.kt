/*
 * Immutable pair of code and value strings; equality compares both.
 */
package com.zalsavel.domain.entity.codescan

data class RequisiteDomainEntity(val code: String, val value: String)
