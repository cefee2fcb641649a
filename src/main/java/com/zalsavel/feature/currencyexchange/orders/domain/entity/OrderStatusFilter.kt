package com.zalsavel.feature.currencyexchange.orders.domain.entity

import com.zalsavel.feature.currencyexchange.orders.R

/**
 * Statuses filter that is needed to filter orders in requests to backend.
 */
enum class OrderStatusFilter(val filterName: Int) {
    /**
     * filterName is a string resource id for display; requests to the backend send the enum name
     * instead.
     */
    ALL_FINISHED(R.string.currency_exchange_orders_history_status_filter_finished),
    CANCELED(R.string.currency_exchange_orders_history_status_filter_canceled),
    DONE(R.string.currency_exchange_orders_history_status_filter_done)
}
