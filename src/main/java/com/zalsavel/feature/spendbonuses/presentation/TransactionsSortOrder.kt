/*
 * Sort choices for the transaction list: by amount in either direction, or none.
 */
package com.zalsavel.feature.spendbonuses.presentation

enum class TransactionsSortOrder {

    AMOUNT_ASCENDING,

    AMOUNT_DESCENDING,

    NONE
}
