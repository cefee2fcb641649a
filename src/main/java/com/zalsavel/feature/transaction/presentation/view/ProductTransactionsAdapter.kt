/*
 * Concrete transaction adapter that groups operations by their own date and renders each one as a
 * product transaction row, passing taps to the supplied callback.
 */
package com.zalsavel.feature.transaction.presentation.view

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.uicomponent.feature.bankproduct.ProductTransactionItem
import org.joda.time.DateTime

class ProductTransactionsAdapter(
    private val onTransactionClick: (ProductOperation) -> Unit
) : BaseTransactionAdapter() {

    /**
     * This is the same field the base comparator sorts by, so each day's operations stay adjacent.
     */
    override fun getTransactionDate(transaction: ProductOperation): DateTime {
        return transaction.date
    }

    override fun createTransactionItem(transaction: ProductOperation): ProductTransactionItem {
        return ProductTransactionItem(transaction, onTransactionClick)
    }
}
