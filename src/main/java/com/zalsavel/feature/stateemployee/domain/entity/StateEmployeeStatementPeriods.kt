/*
 * Pairs a year with its days, which stay as strings, not parsed dates.
 */
package com.zalsavel.feature.stateemployee.domain.entity

data class StateEmployeeStatementPeriods(
    val year: Int,
    val days: List<String>
)
