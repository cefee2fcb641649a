/*
 * Holds the compensation transaction categories and the position of the selected one.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory

data class CategoriesState(
    val compensationTransactionsCategories: List<CompensationTransactionsCategory>,
    val selectedCategoryIndex: Int = 0
)
