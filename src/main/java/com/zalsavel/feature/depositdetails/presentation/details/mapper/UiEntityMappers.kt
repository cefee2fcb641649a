/*
 * Turns deposit domain models into UI entities for the deposit details screen. One function builds
 * the list of available actions by combining caller flags with the deposit's restrictions. The
 * other builds up to three information cards: the minimum and maximum balances, formatted without
 * cents in the deposit's currency, and a localized last-refill-date line. Both functions depend
 * only on their receiver and arguments and share no state.
 */
package com.zalsavel.feature.depositdetails.presentation.details.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositDetailsActionUiEntity
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositInformationCardUiEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime

internal fun BaseDeposit.toAvailableActions(
    showTariffLink: Boolean,
    showCloseLink: Boolean,
    showPrivacyLink: Boolean,
    showStatementLink: Boolean,
): List<DepositDetailsActionUiEntity> {
    // Requisites is always present and always first. The other entries keep this fixed order, and
    // listOfNotNull drops any entry whose condition fails.
    return listOfNotNull(
        DepositDetailsActionUiEntity.Requisites,
        if (showTariffLink) DepositDetailsActionUiEntity.About else null,
        if (showPrivacyLink && restrictions.isPrivacyAllowed()) DepositDetailsActionUiEntity.Privacy else null,
        if (showStatementLink && !isMultiDeposit) DepositDetailsActionUiEntity.Statement else null,
        if (showCloseLink && restrictions.isDepositCloseAllowed()) DepositDetailsActionUiEntity.Close else null,
    )
}

internal fun Deposit.toInformationCardsItems(resourceReader: ResourceReader): List<DepositInformationCardUiEntity> {
    val depositCurrency = currency.fromLegacyCurrencyDomainMapper()
    // The date shown is one day before lastRefillDate. The DateTime.now() fallback is never
    // displayed, because the date card is built only when lastRefillDate is non-null.
    val currentDate =
        lastRefillDate?.minusDays(1) ?: DateTime.now()
    fun maxWithdrawBalance() = maxWithdrawMoney?.amount ?: 0L
    // The minimum balance is what remains after the largest allowed withdrawal. For example, a
    // balance of 10000 with a maxWithdrawMoney amount of 3000 gives 7000.
    fun refundBalance() = balance - maxWithdrawBalance()
    fun maxReplenishBalance() = maxRefillMoney?.amount ?: 0L
    // The maximum balance is the current balance plus the largest allowed refill. For example, a
    // balance of 10000 with a maxRefillMoney amount of 5000 gives 15000.
    fun refillBalance() = balance + maxReplenishBalance()
    return listOfNotNull(
        if (partialWithdrawAvailable && maxWithdrawMoney != null) {
            DepositInformationCardUiEntity.MinBalance(
                title = Money(refundBalance(), depositCurrency).format(withCents = false)
            )
        } else {
            null
        },
        if (refillAvailable && maxRefillMoney != null) {
            DepositInformationCardUiEntity.MaxBalance(
                title = Money(refillBalance(), depositCurrency).format(withCents = false)
            )
        } else {
            null
        },
        if (refillAvailable && lastRefillDate != null) {
            DepositInformationCardUiEntity.LastPayDate(
                title = resourceReader.getString(
                    R.string.deposit_last_refill_date_title,
                    "${currentDate.dayOfMonth} ${currentDate.getGenitive()}"
                )
            )
        } else {
            null
        },
    )
}
