/*
 * Immutable snapshot of a compensations screen: categories, transactions, an optional sort step, a
 * required filter step and the return product strings.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

/**
 * The internal constructor keeps creation inside this module while the class itself stays public.
 */
data class CompensationsViewState internal constructor(
    val categoriesState: CategoriesState,
    val transactions: List<CompensationTransactionUiEntity>,
    val sortTransactions: ((List<CompensationTransactionUiEntity>) -> List<CompensationTransactionUiEntity>)?,
    val filterTransactions: (List<CompensationTransactionUiEntity>) -> List<CompensationTransactionUiEntity>,
    val returnProducts:List<String>
)
