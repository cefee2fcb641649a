/*
 * Immutable value holding two integer counts, stateCount and allCount, returned together.
 */
package com.zalsavel.domain.entity.contract

data class ContractsCount(
    val stateCount: Int,
    val allCount: Int
)
