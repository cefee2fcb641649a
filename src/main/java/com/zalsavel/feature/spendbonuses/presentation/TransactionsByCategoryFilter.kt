/*
 * Keeps only the transactions whose type matches the given category's transaction type, with
 * TransactionType.ALL acting as a wildcard that keeps every transaction.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

internal class TransactionsByCategoryFilter(
    private val category: CompensationTransactionsCategory
) : (List<CompensationTransactionUiEntity>) -> List<CompensationTransactionUiEntity> {

    override fun invoke(transactions: List<CompensationTransactionUiEntity>): List<CompensationTransactionUiEntity> {
        // filterTo collects into a fresh ArrayList, so the input list stays unchanged; e.g. with
        // category type ALL, all three of three inputs pass.
        return transactions.filterTo(arrayListOf()) { transaction ->
            transaction.transactionType == category.transactionsType ||
                (category.transactionsType == TransactionType.ALL)
        }
    }
}
