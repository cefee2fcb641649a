/*
 * Lists the transaction-type filter choices; each constant carries the string resource ID used as
 * that filter's displayed name.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.entities

import androidx.annotation.StringRes
import com.zalsavel.feature.loyaltyhistory.R

enum class LoyaltyHistoryTypeFilterUiEntity(
    @StringRes
    val filterName: Int
) {
    ALL(R.string.transactions_filter_type_all_title),
    DEBIT(R.string.loyalty_history_filter_type_debit_title),
    CREDIT(R.string.loyalty_history_filter_type_credit_title)
}
