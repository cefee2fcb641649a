/*
 * Checks an Amount field against its bounds and the selected payment source's balance, and turns a
 * found error into user-facing text. has() runs the check for one error kind and logs any hit.
 * toAmountErrorMessage() then formats the matching string. It takes the bounds, amount and
 * commission as separate arguments rather than reading them from the field.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber

internal fun PaymentSchemeFieldUiEntity.Sendable.Amount.has(
    error: AmountFieldInternalValidationError,
    skipSourceCheck: Boolean,
    selectedSource: PaymentSourceUiEntity?,
    commission: Money? = null
): Boolean = when (error) {
    AmountFieldInternalValidationError.ViolatesMinValue -> !isWithinMinValue()
    AmountFieldInternalValidationError.ViolatesMaxValue -> !isWithinMaxValue()
    // When skipSourceCheck is true, the && short-circuits, so the balance is never read and this
    // error is never reported.
    AmountFieldInternalValidationError.InsufficientBalanceForPayment ->
        !skipSourceCheck && isBalanceInsufficient(selectedSource, commission)
}.also {
    // Logs at error level each time a check finds a problem; the Boolean result is passed through
    // unchanged.
    if (it) Timber.e("Field ${params.code} has error $error")
}

/**
 * Returns null for any error type other than the three amount kinds.
 */
internal fun InternalPaymentSchemeFieldValidator.InternalValidationError.toAmountErrorMessage(
    resourceReader: ResourceReader,
    minValue: Long?,
    maxValue: Long?,
    amount: Money,
    commission: Money?
): String? = when (this) {
    AmountFieldInternalValidationError.ViolatesMinValue -> resourceReader.getString(
        R.string.payment_scheme_validation_error_min_amount_violation,
        minValue.formatMinValue()
    )
    AmountFieldInternalValidationError.ViolatesMaxValue -> resourceReader.getString(
        R.string.payment_scheme_validation_error_max_amount_violation,
        maxValue.formatMaxValue()
    )
    // With a commission, the message shows the total of amount plus commission and the commission
    // itself; an amount of 900 with a commission of 150 is shown as 1050.
    AmountFieldInternalValidationError.InsufficientBalanceForPayment -> if (commission != null) {
        resourceReader.getString(
            R.string.payment_scheme_validation_error_not_enough_money_with_commission,
            amount.copy(amount.amount + commission.amount).format(),
            commission.format()
        )
    } else {
        resourceReader.getString(R.string.payment_scheme_validation_error_not_enough_money)
    }

    else -> null
}

/**
 * With no minValue the amount must be above zero, so 0 violates. With minValue 500, a value of 499
 * violates and 500 passes.
 */
private fun PaymentSchemeFieldUiEntity.Sendable.Amount.isWithinMinValue() =
    minValue?.let { currentValue >= it } ?: (currentValue > 0L)

/**
 * A missing maxValue falls back to Long.MAX_VALUE, so no Long value can exceed it.
 */
private fun PaymentSchemeFieldUiEntity.Sendable.Amount.isWithinMaxValue() = currentValue <= (maxValue ?: Long.MAX_VALUE)

private fun PaymentSchemeFieldUiEntity.Sendable.Amount.isBalanceInsufficient(
    fromAccount: PaymentSourceUiEntity?,
    commission: Money?
): Boolean {
    // A missing source counts as insufficient balance.
    if (fromAccount == null) {
        return true
    }
    // The commission is added before comparing. Balance 1000, amount 900 and commission 150 give
    // 1050, so the balance is insufficient; a balance equal to the total passes.
    val value = currentValue + (commission?.amount ?: 0L)
    return fromAccount.balance < value
}

/**
 * Without a max, the message shows Long.MAX_VALUE formatted as money.
 */
private fun Long?.formatMaxValue() = this?.formatMoney() ?: Long.MAX_VALUE.formatMoney()

/**
 * Without a min, the fixed text "1.00" is shown instead of a formatted bound.
 */
private fun Long?.formatMinValue() = this?.formatMoney() ?: "1.00"

private fun Long.formatMoney() =
    MoneyUtils.longMoneyToString(this, null, false, true)
