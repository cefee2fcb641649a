/*
 * Supplies product parameters as boolean flags keyed by string names.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

interface BrokerAnalyticsRepository {
    fun getProductParams(): Map<String, Boolean>
}
