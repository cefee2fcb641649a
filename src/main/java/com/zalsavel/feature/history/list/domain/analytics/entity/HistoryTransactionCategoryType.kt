/*
 * Classifies categories as expenses, income or common to both, and the helpers let COMMON match
 * either side.
 */
package com.zalsavel.feature.history.list.domain.analytics.entity

enum class HistoryTransactionCategoryType {
    COMMON,
    EXPENSES,
    INCOME;

    fun isExpensesOrCommon(): Boolean {
        return this == EXPENSES || this == COMMON
    }

    fun isIncomeOrCommon(): Boolean {
        return this == INCOME || this == COMMON
    }
}
