/*
 * Holds one page of money operations plus page and operation totals for the whole result.
 */
package com.zalsavel.domain.entity.transfers

data class MoneyOperationsPage(
    val operations: List<MoneyOperation>,
    val totalPages: Int,
    val totalOperations: Int,
)
