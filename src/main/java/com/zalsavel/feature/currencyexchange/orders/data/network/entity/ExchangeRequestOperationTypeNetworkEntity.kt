/*
 * Network-side operation types that convert to the domain ExchangeRequestOperationType by matching
 * constant names.
 */
package com.zalsavel.feature.currencyexchange.orders.data.network.entity

import com.zalsavel.domain.entity.currencyexchange.ExchangeRequestOperationType

enum class ExchangeRequestOperationTypeNetworkEntity {
    SELL_WEAK, SELL_STRONG, BUY_WEAK, BUY_STRONG;

    companion object {

        /**
         * Returns null for null input, and also when no domain constant shares the name. Each call
         * scans all domain values.
         */
        fun from(operationType: ExchangeRequestOperationTypeNetworkEntity?): ExchangeRequestOperationType? {
            return operationType?.let {
                ExchangeRequestOperationType.values().find {
                    it.name == operationType.name
                }
            }
        }

    }
}
