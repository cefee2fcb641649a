/*
 * Holds the user-property keys for the bonus identity and picks the balance key that matches a
 * currency.
 */
package com.zalsavel.feature.spendbonuses.analytics.entities

const val USER_PARAM_USER_BONUS_BALANCE = "user_bonus_balance"

const val USER_PARAM_USER_BALANCE_RUB = "user_balance_rub"

const val USER_PARAM_USER_BALANCE_EUR = "user_balance_eur"

const val USER_PARAM_USER_BALANCE_USD = "user_balance_usd"

/**
 * RUB and UNKNOWN share the rub key, so a GBP transaction, mapped to UNKNOWN, still writes its
 * balance to user_balance_rub.
 */
internal fun balanceParamKey(currency: LoyaltyBonusBalanceIdentity.Currency): String = when (currency) {
    LoyaltyBonusBalanceIdentity.Currency.RUB,
    LoyaltyBonusBalanceIdentity.Currency.UNKNOWN -> USER_PARAM_USER_BALANCE_RUB
    LoyaltyBonusBalanceIdentity.Currency.EUR -> USER_PARAM_USER_BALANCE_EUR
    LoyaltyBonusBalanceIdentity.Currency.USD -> USER_PARAM_USER_BALANCE_USD
}
