/*
 * Compares an entered amount against optional minimum and maximum transfer limits and returns one
 * error per violated bound, logging each. Without limits nothing is checked.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import timber.log.Timber

class TransferAmountValidator {

    fun getErrors(
        amount: Money,
        limits: TransferLimitations?,
    ): List<AmountValidationError> {
        // Null limits mean no restriction, so the amount is accepted with an empty list.
        limits ?: return emptyList()

        val errors = listOfNotNull(
            getMinAmountError(amount, limits),
            getMaxAmountError(amount, limits),
        )

        errors.forEach { error ->
            Timber.e("transfer amount validation error $error")
        }

        return errors
    }

    private fun getMinAmountError(
        money: Money,
        limitations: TransferLimitations,
    ): AmountValidationError? {
        return when {
            // The minimum is inclusive: an amount equal to minAmount passes. E.g. amount 5 with
            // minAmount 10 gives LessThanMinAmountError holding 10 in the amount's currency.
            money.amount < limitations.minAmount -> {
                AmountValidationError.LessThanMinAmountError(
                    minAmount = Money(limitations.minAmount, money.currency),
                )
            }
            else -> null
        }
    }

    private fun getMaxAmountError(
        money: Money,
        limitations: TransferLimitations,
    ): AmountValidationError? {
        return when {
            // An amount equal to maxAmount passes; only strictly larger amounts fail.
            money.amount > limitations.maxAmount -> {
                AmountValidationError.MoreThanMaxAmountError(
                    maxAmount = Money(limitations.maxAmount, money.currency),
                )
            }
            else -> null
        }
    }
}
