/*
 * Lists the transaction type filters with their label string resources; toNetwork turns a filter
 * into a nullable flag: null for ALL, true for INCOME, false for EXPENSES.
 */
package com.zalsavel.legacy.model.other

import androidx.annotation.StringRes
import com.zalsavel.legacy.R

enum class TransactionsTypeFilter(@StringRes val filterName: Int) {
    ALL(R.string.transactions_filter_type_all),
    EXPENSES(R.string.transactions_filter_type_expenses),
    INCOME(R.string.transactions_filter_type_income);

    fun toNetwork(): Boolean? =
            when (this) {
                ALL     -> null
                EXPENSES -> false
                INCOME -> true
            }

}
