/*
 * Turns amount-input errors into text for the order form. Limit errors map to a string resource
 * id. Balance errors and too-big-sum errors become finished messages, read through the resource
 * reader. When a too-big sum has a positive cap, a conversion description is joined with a message
 * whose volume tag holds the formatted cap and is styled with a no-op clickable span. Otherwise a
 * plain message is returned.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.validation

import android.text.TextUtils
import com.zalsavel.feature.currencyexchange.createorder.domain.AmountInputError
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.createConversionDescription
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader

/**
 * Only the resource id is returned, so the caller resolves the text. The when has no else, so a
 * new limit kind must be added here to compile.
 */
fun AmountInputError.LimitsError.getStringRes() = when (this) {
    is AmountInputError.LimitsError.AmountLowerThenMinimumLimit -> R.string.currency_exchange_create_order_not_in_limits_min_sum_error
    is AmountInputError.LimitsError.AmountUpperThenMaximumLimit -> R.string.currency_exchange_create_order_not_in_limits_max_sum_error
}
/**
 * Any error kind not matched below yields an empty string.
 */
internal fun AmountInputError.toErrorMessage(resourceReader: ResourceReader): CharSequence = when (this) {
    is AmountInputError.BalanceTooLowForTransfer -> {
        resourceReader.getString(R.string.currency_exchange_balance_too_low_error)
    }

    is AmountInputError.RefillSumTooBig -> {
        // A cap of zero or below takes the plain message, since there is no amount to offer.
        if (maxRefillMoney.amount > 0) {
            val conversionDescription = createConversionDescription(
                currencyPair,
                rate,
                convertedMoney,
                resourceReader
            )
            val maxAmountDescription = resourceReader.getString(R.string.currency_exchange_deposit_max_refill_sum_error_with_option)
                .parseTags(Transform("volume" to maxRefillMoney.format()))
                .stylize(mapOf("volume" to ClickableSpan(false) {}))
            // TextUtils.concat keeps the spans of both parts, so the styled volume survives the
            // join.
            TextUtils.concat(conversionDescription, maxAmountDescription)
        } else {
            resourceReader.getString(R.string.currency_exchange_deposit_max_refill_sum_error)
        }
    }

    is AmountInputError.WithdrawalSumTooBig -> {
        if (maxWithdrawalMoney.amount > 0) {
            val conversionDescription = createConversionDescription(
                currencyPair,
                rate,
                convertedMoney,
                resourceReader
            )
            // The minimum deposit balance fills the format argument, while the volume tag gets the
            // withdrawal cap.
            val maxAmountDescription = resourceReader.getString(
                R.string.currency_exchange_deposit_max_withdrawal_sum_error_with_option,
                minDepositBalance.format()
            )
                .parseTags(Transform("volume" to maxWithdrawalMoney.format()))
                .stylize(mapOf("volume" to ClickableSpan(false) {}))
            TextUtils.concat(conversionDescription, maxAmountDescription)
        } else {
            resourceReader.getString(
                R.string.currency_exchange_deposit_max_withdrawal_sum_error,
                minDepositBalance.format()
            )
        }
    }
    else -> ""
}
