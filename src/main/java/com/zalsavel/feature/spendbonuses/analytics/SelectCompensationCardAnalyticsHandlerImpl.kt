/*
 * Reports a successful compensation with two calls on the injected Analytics: an event describing
 * the transaction, then an identify update of user properties. Both calls read the same main
 * amount, so the event currency and the identity's currency key come from one source.
 */
package com.zalsavel.feature.spendbonuses.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.spendbonuses.analytics.entities.LoyaltyBonusBalanceIdentity
import com.zalsavel.feature.spendbonuses.analytics.entities.LoyaltyProgramCompensationSuccessfulEvent
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import javax.inject.Inject
import kotlin.math.abs

internal class SelectCompensationCardAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : SelectCompensationCardAnalyticsHandler {

    /**
     * функция отправляет 2 события - главное и identify
     * @param bonusBalance - баланс бонусов
     * @param transaction - транзакция, которая компенсирована
     */
    override fun onLoyaltyProgramCompensationSuccessful(
        bonusBalance: Long,
        transaction: CompensationTransactionUiEntity
    ) {
        // The amount is divided by 100 and made positive, so a main amount of -12345 is reported
        // as 123.45.
        analytics.sendEvent(
            LoyaltyProgramCompensationSuccessfulEvent(
                compensationAmount = abs(transaction.mainAmount.amount.toDouble() / 100),
                currency = transaction.mainAmount.currency.code,
                compensationType = transaction.transactionType.name
            )
        )
        // userBalance is always 0, and the currency only decides which user_balance key receives
        // that 0.
        analytics.sendIdentify(
            LoyaltyBonusBalanceIdentity(
                bonusBalance = bonusBalance,
                currency = transaction.mainAmount.currency.toIdentityCurrency(),
                userBalance = 0L // баланс пользователя пока не передаётся
            )
        )
    }

    /**
     * Only RUR, USD and EUR have counterparts, with RUR becoming RUB; every other listed currency,
     * including metals and unknown ones, becomes UNKNOWN.
     */
    private fun Money.Currency.toIdentityCurrency(): LoyaltyBonusBalanceIdentity.Currency = when (this) {
        Money.Currency.RUR -> LoyaltyBonusBalanceIdentity.Currency.RUB
        Money.Currency.USD -> LoyaltyBonusBalanceIdentity.Currency.USD
        Money.Currency.EUR -> LoyaltyBonusBalanceIdentity.Currency.EUR
        Money.Currency.GBP, Money.Currency.JPY, Money.Currency.Metal.A33,
        Money.Currency.Metal.A76,
        Money.Currency.Metal.A98, Money.Currency.Metal.A99,
        is Money.Currency.UNKNOWN ->
            LoyaltyBonusBalanceIdentity.Currency.UNKNOWN
    }
}
