/*
 * Bundles compensation transactions and categories with a total count that is stored separately
 * from the list's size.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

data class CompensationTransactions(
    val transactions: List<CompensationTransaction>,
    val totalTransactions: Int,
    val returnProducts: List<String>,
    val categories: List<CompensationTransactionsCategory>,
)
