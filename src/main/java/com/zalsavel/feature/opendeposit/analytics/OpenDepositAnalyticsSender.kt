/*
 * Turns each open-deposit analytics event into a call on one of two injected senders, one for
 * deposit events and one for currency conversion. Both click events are tagged with a fixed
 * fragment name.
 */
package com.zalsavel.feature.opendeposit.analytics

import com.zalsavel.legacy.app.analytics.conversion.ConversionEventSender
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.util.string.MoneyUtils
import javax.inject.Inject

private const val FRAGMENT_NAME = "OpenDepositFragment"

class OpenDepositAnalyticsSender @Inject constructor(
    private val depositsSender: DepositsEventSender,
    private val conversionSender: ConversionEventSender,
) : OpenDepositAnalyticsHandler {

    /**
     * The expression body makes the when exhaustive, so a new event subtype fails compilation
     * until it gets a branch. OpenDepositError and OpenDepositSuccess map to Unit and reach
     * neither sender.
     */
    override operator fun invoke(event: OpenDepositAnalyticsEvent) = when (event) {

        is OpenDepositAnalyticsEvent.OpenDepositSuccessDetails -> {
            // Forwards the fields by position, so reordering either side would mix same-typed
            // values such as withdrawable and refillable.
            depositsSender.onOpenDepositSuccess(
                event.withdrawable,
                event.refillable,
                event.amount,
                event.currency,
                event.term,
                event.percent,
                event.calculationTypePercent,
                event.name
            )
        }

        is OpenDepositAnalyticsEvent.CurrencyExchanged ->

            conversionSender.onCurrencyExchanged(
                MoneyUtils.longMoneyToDouble(event.moneyToConvert.amount).toString(),
                event.moneyToConvert.currency.code,
                MoneyUtils.longMoneyToDouble(event.convertedMoney.amount).toString(),
                event.convertedMoney.currency.code,
                event.exchangeRate.toString()
            )

        is OpenDepositAnalyticsEvent.DepositAmountIncreased -> {
            // Passes the raw Long amount, while the exchange branch runs Money amounts through
            // MoneyUtils.longMoneyToDouble and sends strings.
            depositsSender.onIncreaseNewDepositSumClick(
                FRAGMENT_NAME,
                event.amount,
                event.depositName
            )
        }

        is OpenDepositAnalyticsEvent.DepositConfirmed ->
            depositsSender.onNewDepositConfirmClick(FRAGMENT_NAME, event.depositName)

        is OpenDepositAnalyticsEvent.DepositOpenShowCase ->
            depositsSender.onOpenShowcase()

        is OpenDepositAnalyticsEvent.OpenDepositError,
        is OpenDepositAnalyticsEvent.OpenDepositSuccess -> Unit
    }
}
