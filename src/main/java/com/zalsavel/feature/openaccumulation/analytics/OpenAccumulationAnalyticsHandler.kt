/*
 * Declares the analytics callbacks for the accumulation-opening flow: a successful opening, a
 * currency exchange and a showcase view. Callers pass raw values and implementations build the
 * events.
 */
package com.zalsavel.feature.openaccumulation.analytics

import com.zalsavel.domain.entity.money.Money

interface OpenAccumulationAnalyticsHandler {
    fun onOpenAccumulationSuccess(
        amount: Double,
        currency: String,
        currentPercent: Double,
        goalAmount: Double?,
        productName: String
    )

    fun onCurrencyExchanged(
        amountToConvert: Money,
        convertedAmount: Money?,
        exchangeRate: Double?
    )

    fun onShowCaseOpened()
}
