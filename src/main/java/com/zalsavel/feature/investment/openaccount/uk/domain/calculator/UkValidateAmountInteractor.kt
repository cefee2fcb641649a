/*
 * Validates the stored amount against the selected product's bounds and returns a typed error, or
 * null when the amount is valid. The checks run in order: missing amount, then below the minimum,
 * then above the maximum, and the first match wins.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorAmountValidationError

import javax.inject.Inject

/**
 * This default ceiling, in raw amount units, applies whenever no maximum is supplied.
 */
const val MAX_AMOUNT = 999999999900L

class UkValidateAmountInteractor @Inject constructor(
    private val calculatorRepository: UkCalculatorRepository,
    private val ukProductRepository: UkProductRepository
) {

    operator fun invoke(): UkCalculatorAmountValidationError? {
        return validateAmount(
            calculatorRepository.amount,
            ukProductRepository.selectedUk?.minAmount?.amount,
            ukProductRepository.selectedUk?.maxAmount
        )
    }

    private fun validateAmount(
        amount: Money?,
        minAmount: Money?,
        maxAmount: Money?
    ): UkCalculatorAmountValidationError? {
        return when {
            amount == null -> UkCalculatorAmountValidationError.Unspecified
            minAmount != null && amount.isBelowMin(minAmount) -> UkCalculatorAmountValidationError.LessThanMinAmountError(minAmount)
            // With no max, an amount of 999999999901 fails, and the error carries
            // Money(MAX_AMOUNT) in the amount's currency.
            amount.isExceedingMax(maxAmount) -> UkCalculatorAmountValidationError.ExceededMaxAmount(
                maxAmount ?: Money(
                    MAX_AMOUNT,
                    amount.currency
                )
            )
            else -> null
        }
    }
}

/**
 * An amount equal to the maximum passes; only a strictly greater one fails.
 */
private infix fun Money.isExceedingMax(max: Money?): Boolean {
    return amount > (max?.amount ?: MAX_AMOUNT)
}

/**
 * validateAmount passes only a non-null minimum here, so the MAX_AMOUNT fallback is never reached
 * from it.
 */
private infix fun Money.isBelowMin(minAmount: Money?): Boolean {
    return amount < (minAmount?.amount ?: MAX_AMOUNT)
}
