/*
 * Transaction type filter options. filterName holds a string resource id, not text, so it must be
 * resolved before display.
 */
package com.zalsavel.feature.presentation.bankproduct.entity

import com.zalsavel.feature.presentation.R

enum class TransactionsTypeFilterUiEntity(val filterName: Int) {
    ALL(R.string.transactions_filter_type_all_title),
    EXPENSES(R.string.transactions_filter_type_expenses_title),
    INCOME(R.string.transactions_filter_type_income_title)
}
