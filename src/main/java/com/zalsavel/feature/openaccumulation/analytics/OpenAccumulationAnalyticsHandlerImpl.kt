/*
 * Each callback becomes an event object passed to the injected Analytics, and the handler keeps no
 * state. The success and showcase callbacks send one event each. An exchange sends its event first
 * and then an identify update that adds 1 to a user counter.
 */
package com.zalsavel.feature.openaccumulation.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.feature.openaccumulation.analytics.entity.CurrencyExchangedCountIdentity
import com.zalsavel.feature.openaccumulation.analytics.entity.CurrencyExchangedEvent
import com.zalsavel.feature.openaccumulation.analytics.entity.OpenAccumulationSuccessEvent
import com.zalsavel.feature.openaccumulation.analytics.entity.OpenShowcaseEvent
import javax.inject.Inject

internal class OpenAccumulationAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : OpenAccumulationAnalyticsHandler {

    override fun onOpenAccumulationSuccess(
        amount: Double,
        currency: String,
        currentPercent: Double,
        goalAmount: Double?,
        productName: String
    ) {
        analytics.sendEvent(
            OpenAccumulationSuccessEvent(
                amount = amount,
                currency = currency,
                currentPercent = currentPercent,
                goalAmount = goalAmount,
                productName = productName
            )
        )
    }

    override fun onCurrencyExchanged(
        amountToConvert: Money,
        convertedAmount: Money?,
        exchangeRate: Double?
    ) {
        // If convertedAmount is null, targetAmount falls back to the initial amount and
        // targetCurrency becomes an empty string. A null exchangeRate is sent as the literal
        // string "null".
        analytics.sendEvent(
            CurrencyExchangedEvent(
                initialAmount = amountToConvert.toAmountStringOrZero(),
                initialCurrency = amountToConvert.currency.code,
                targetAmount = (convertedAmount ?: amountToConvert).toAmountStringOrZero(),
                targetCurrency = convertedAmount?.currency?.code.orEmpty(),
                exchangeRate = exchangeRate.toString()
            )
        )
        // Runs on every exchange callback, even when convertedAmount is null, so the count rises
        // by one for each call.
        analytics.sendIdentify(CurrencyExchangedCountIdentity)
    }

    override fun onShowCaseOpened() {
        analytics.sendEvent(OpenShowcaseEvent)
    }
}
