/*
 * Resolves which transaction category filter is active, treating a negative selection index as the
 * first category.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory

/**
 * Gets current filter category based on [CategoriesState.selectedCategoryIndex]
 */
internal val CategoriesState.currentCategory: CompensationTransactionsCategory
    get() {
        val selectedCategoryIndex = selectedCategoryIndex
        // A negative index means nothing is selected; for example, -1 yields the first category.
        return if (selectedCategoryIndex < 0) {
            compensationTransactionsCategories[0]
        } else {
            compensationTransactionsCategories[selectedCategoryIndex]
        }
    }
