/*
 * Maps each amount-input validation error to the message shown for the amount field, reading texts
 * through ResourceReader. Limit errors put the formatted limit into the string, and the balance
 * error is fixed text. The two deposit size errors, when their maximum amount is positive, join a
 * conversion description with a message whose volume tag is filled with that maximum amount and
 * styled as a ClickableSpan. Otherwise they fall back to a plain string.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.validation

import android.text.TextUtils
import com.zalsavel.R
import com.zalsavel.feature.currencyexchange.main.domain.AmountInputError
import com.zalsavel.feature.presentation.payments.createConversionDescription
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader

/**
 * Returns CharSequence rather than String so the spanned texts of the deposit branches keep their
 * styling.
 */
fun AmountInputError.toErrorMessage(resourceReader: ResourceReader): CharSequence =
    when (this) {
        is AmountInputError.AmountUpperThenMaximumLimit -> {
            resourceReader.getString(
                R.string.currency_exchange_not_in_limits_max_sum_error,
                maximumSum.format(justHideCents = true)
            )
        }

        is AmountInputError.AmountLowerThenMinimumLimit -> {
            resourceReader.getString(
                R.string.currency_exchange_not_in_limits_min_sum_error,
                minimumSum.format(justHideCents = true)
            )
        }

        is AmountInputError.BalanceTooLowForTransfer -> {
            resourceReader.getString(R.string.currency_exchange_balance_too_low_error)
        }

        is AmountInputError.WithdrawalSumTooBig -> {
            // A zero or negative maximum leaves no allowed amount to offer, so only the minimum
            // deposit balance is reported; for example, an amount of 0 gives the plain error.
            if (maxWithdrawalMoney.amount > 0) {
                val amount = maxWithdrawalMoney.format()
                // TextUtils.concat keeps the spans of its parts, so the clickable volume survives
                // the join.
                TextUtils.concat(
                    createConversionDescription(currencyPair, rate, convertedMoney, resourceReader),
                    resourceReader.getString(
                        R.string.currency_exchange_deposit_max_withdrawal_sum_error_with_option,
                        minDepositBalance.format()
                    ).parseTags(Transform("volume" to amount))
                        .stylize(mapOf("volume" to ClickableSpan(false, onClick = {})))
                )
            } else {
                resourceReader.getString(
                    R.string.currency_exchange_deposit_max_withdrawal_sum_error,
                    minDepositBalance.format()
                )
            }
        }
        is AmountInputError.RefillSumTooBig -> {
            // Uses the same positive check as withdrawal, but this string takes no format
            // argument, so the amount enters only through the volume tag.
            if (maxRefillMoney.amount > 0) {
                val amount = maxRefillMoney.format()
                TextUtils.concat(
                    createConversionDescription(currencyPair, rate, convertedMoney, resourceReader),
                    resourceReader.getString(com.zalsavel.feature.R.string.currency_exchange_deposit_max_refill_sum_error_with_option)
                        .parseTags(Transform("volume" to amount))
                        .stylize(mapOf("volume" to ClickableSpan(false, onClick = {})))
                )
            } else {
                resourceReader.getString(R.string.currency_exchange_deposit_max_refill_sum_error)
            }
        }
    }
