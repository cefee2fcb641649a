/*
 * Sorts operations by date ascending, breaks ties by larger balance amount first, then buckets
 * them by the grouping key, keeping first-seen group order.
 */
package com.zalsavel.feature.payments.operations.presentation

import com.zalsavel.feature.payments.operations.presentation.model.PaymentOperationUi

data class GroupedPaymentOperations(
    val operations: List<PaymentOperationUi>,
    private val grouping: (PaymentOperationUi) -> String
) {

    val groups = operations
        .sortedWith(compareBy(PaymentOperationUi::date, { -it.balance.amount }))
        .groupBy(grouping)
        .entries
}
