/*
 * Picks the refill operation type from an investment partner's code, choosing the multicurrency
 * broker type when that flag is on.
 */
package com.zalsavel.feature.investment.refill.domain.mapper

import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.feature.investment.refill.domain.entity.OperationType

fun InvestmentPartner.toOperationType(isMultiCurrencyEnabled: Boolean): OperationType {
    // For example, "openbroker" with the flag true gives INVEST_BROKER_MULTICURRENCY; any other
    // unlisted code throws IllegalStateException via error.
    return when (code) {
        "openuk" -> OperationType.INVEST_UK
        "openbroker" -> if (isMultiCurrencyEnabled) {
            OperationType.INVEST_BROKER_MULTICURRENCY
        } else {
            OperationType.INVEST_BROKER
        }

        else -> error("Unsupportable investment partner: $code")
    }
}
