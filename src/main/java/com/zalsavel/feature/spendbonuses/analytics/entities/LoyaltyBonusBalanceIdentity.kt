/*
 * Builds an Amplitude identity whose constructor turns the bonus balance and a currency-keyed user
 * balance into a two-entry map, each value wrapped by toSettingIdentityOperation.
 */
package com.zalsavel.feature.spendbonuses.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation

data class LoyaltyBonusBalanceIdentity(
    val bonusBalance: Long,
    val currency: LoyaltyBonusBalanceIdentity.Currency,
    val userBalance: Long,
) : AmplitudeIdentity(
    params = with(IdentityOperation) {
        mapOf(
            USER_PARAM_USER_BONUS_BALANCE to bonusBalance.toSettingIdentityOperation(),
            balanceParamKey(currency) to userBalance.toSettingIdentityOperation(),
        )
    }
) {
    enum class Currency { RUB, EUR, USD, UNKNOWN }
}
