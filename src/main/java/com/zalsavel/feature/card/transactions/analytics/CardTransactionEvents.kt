/*
 * Screen name used as element_location by the element_clicked events.
 */
package com.zalsavel.feature.card.transactions.analytics

internal const val CARD_TRANSACTIONS_SCREEN_NAME = "history_operations_finance_analytics"
