/*
 * Checks an amount field for one internal error at a time and turns a stored error into display
 * text. The has function uses private bound and balance helpers and logs each error it finds, and
 * toAmountErrorMessage formats the matching limit as money.
 */
package com.zalsavel.feature.presentation.scheme.validation

import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber

/**
 * Returns true when the field shows the given error. The balance check counts as passed whenever
 * skipSourceCheck is set. Example: minValue 100 with currentValue 50 gives true for
 * ViolatesMinValue.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.has(
    error: AmountFieldInternalValidationError,
    skipSourceCheck: Boolean,
    selectedSource: BankProduct?
): Boolean {
    val errorIfHas = when (error) {
        AmountFieldInternalValidationError.InsufficientBalanceForPayment -> if (skipSourceCheck || !hasInsufficientBalance(selectedSource)) null else error
        AmountFieldInternalValidationError.ViolatesMinValue -> if (isWithinMinValue()) null else error
        AmountFieldInternalValidationError.ViolatesMaxValue -> if (isWithinMaxValue()) null else error
    }
    errorIfHas?.let { Timber.e("Field ${params.code} has error $it") }
    return errorIfHas != null
}

/**
 * Errors from other enums give null. A null limit falls back to fixed text for the minimum and to
 * Long.MAX_VALUE formatted as money for the maximum.
 */
internal fun InternalSchemeFieldValidator.InternalValidationError.toAmountErrorMessage(
    resourceReader: ResourceReader,
    minValue: Long?,
    maxValue: Long?,
): String? = when (this) {
    AmountFieldInternalValidationError.InsufficientBalanceForPayment -> {
        resourceReader.getString(R.string.payment_scheme_validation_error_not_enough_money)
    }
    AmountFieldInternalValidationError.ViolatesMinValue -> {
        resourceReader.getString(
            R.string.payment_scheme_validation_error_min_amount_violation,
            minValue.formatMinValue()
        )
    }
    AmountFieldInternalValidationError.ViolatesMaxValue -> {
        resourceReader.getString(
            R.string.payment_scheme_validation_error_max_amount_violation,
            maxValue.formatMaxValue()
        )
    }
    else -> null
}

/**
 * With no maxValue the bound is Long.MAX_VALUE, so any amount passes.
 */
private fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.isWithinMaxValue(): Boolean =
    currentValue <= (maxValue ?: Long.MAX_VALUE)

/**
 * With no minValue the amount must be above zero, so 0 fails and 1 passes. A set bound is itself
 * allowed.
 */
private fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.isWithinMinValue(): Boolean {
    return minValue?.let { currentValue >= it } ?: (currentValue > 0)
}

private fun Long?.formatMaxValue() = this?.formatMoney() ?: Long.MAX_VALUE.formatMoney()
private fun Long?.formatMinValue() = this?.formatMoney() ?: "1.00"

/**
 * A missing source counts as insufficient. Example: balance 500 against currentValue 700 gives
 * true.
 */
private fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.hasInsufficientBalance(
    selectedSource: BankProduct?
): Boolean {
    if (selectedSource == null) {
        return true
    }
    return selectedSource.balance < currentValue
}

private fun Long.formatMoney(): String {
    return MoneyUtils.longMoneyToString(this, null, false, true)
}
