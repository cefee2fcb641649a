/*
 * Enumerates the finished-order status filter options, each tied to the string resource shown as
 * its label.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity

import com.zalsavel.feature.currencyexchange.orders.R

enum class OrderTypeFilterUiEntity(val filterName: Int) {
    ALL_FINISHED(R.string.currency_exchange_orders_history_status_filter_finished),
    CANCELED(R.string.currency_exchange_orders_history_status_filter_canceled),
    DONE(R.string.currency_exchange_orders_history_status_filter_done)
}
