/*
 * Defines the closed set of analytics events for opening a deposit, each subtype a plain value
 * holding the data for one event. Because the class is sealed, a when over it can be checked for
 * covering every subtype.
 */
package com.zalsavel.feature.opendeposit.analytics

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit

sealed class OpenDepositAnalyticsEvent {

    /**
     * Holds flattened primitive fields, unlike OpenDepositSuccess, which keeps the domain Money
     * and AvailableDeposit objects.
     */
    data class OpenDepositSuccessDetails(
        val withdrawable: Boolean,
        val refillable: Boolean,
        val amount: Double,
        val currency: String,
        val term: Int,
        val percent: Double,
        val calculationTypePercent: String,
        val name: String,
    ) : OpenDepositAnalyticsEvent()

    data class OpenDepositSuccess(
        val money: Money,
        val selectedDeposit: AvailableDeposit,
        val orderId: String,
    ) : OpenDepositAnalyticsEvent()

    data class OpenDepositError(
        val money: Money,
        val selectedDeposit: AvailableDeposit,
        val errorMessage: String,
    ) : OpenDepositAnalyticsEvent()

    /**
     * Keeps both sides of a conversion as Money and the rate as a Double.
     */
    data class CurrencyExchanged(
        val moneyToConvert: Money,
        val convertedMoney: Money,
        val exchangeRate: Double,
    ) : OpenDepositAnalyticsEvent()

    data class DepositAmountIncreased(
        val amount: Long,
        val depositName: String,
    ) : OpenDepositAnalyticsEvent()

    data class DepositConfirmed(
        val depositName: String,
    ) : OpenDepositAnalyticsEvent()

    /**
     * Carries no data, so one shared instance serves every emission.
     */
    object DepositOpenShowCase : OpenDepositAnalyticsEvent()

}
