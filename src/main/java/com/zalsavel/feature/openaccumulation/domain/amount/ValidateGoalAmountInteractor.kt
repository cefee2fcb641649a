/*
 * Validates the goal amount for presence, an optional minimum and the MAX_AMOUNT ceiling. invoke
 * reads the goal and its converted form from storage and builds Money from the selected source.
 * The converted form is passed on only when the goal's currency code differs from the source's.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.feature.openaccumulation.domain.amount.entity.AmountValidationError
import javax.inject.Inject

/**
 * Валидация суммы цели:
 *
 * сумма введена,
 * сумма не меньше минимальной,
 * сумма не превышает максимально допустимую.
 */
class ValidateGoalAmountInteractor @Inject constructor(
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage
) {
    /**
     * The minimum check uses the unconverted goal, while the maximum check uses the converted goal
     * when one is given. Both errors report their limit in the goal's own currency.
     */
    private fun validateGoalAmount(
        inputAmount: Money?,
        convertedInputAmount: Money?,
        minAmount: Double?
    ): AmountValidationError? {
        return when {
            inputAmount == null -> AmountValidationError.Unspecified

            // requireNotNull cannot throw here, since isBelowMinAmount is true only for a non-null
            // minAmount.
            isBelowMinAmount(inputAmount, minAmount) -> AmountValidationError.LessThanMinAmountError(
                Money(
                    amount = requireNotNull(minAmount),
                    currency = inputAmount.currency
                )
            )

            exceedsMaxAmount(convertedInputAmount ?: inputAmount) -> AmountValidationError.ExceededMaxAmount(
                Money(
                    amount = MAX_AMOUNT,
                    currency = inputAmount.currency
                )
            )

            else -> null
        }
    }

    /**
     * The default null minAmount turns off the minimum check.
     */
    operator fun invoke(minAmount: Double? = null): AmountValidationError? {
        val goalAmount = amountStorage.getGoalAmount()
        val convertedGoalAmount = amountStorage.getConvertedGoalAmount()
        val selectedSource: Money? =
            sourceStorage.openAccumulationSource?.let { selectedSource ->
                Money(
                    amount = selectedSource.balance,
                    currency = fromLegacyCurrencyDomainMapper(selectedSource.currency)
                )
            }

        return validateGoalAmount(
            inputAmount = goalAmount,
            convertedInputAmount = if (goalAmount?.currency?.code != selectedSource?.currency?.code) {
                convertedGoalAmount
            } else {
                null
            },
            minAmount = minAmount
        )
    }
}

private fun exceedsMaxAmount(
    inputAmount: Money
) = inputAmount.amount > MAX_AMOUNT

/**
 * Compares as Double and strictly, so with minAmount 1000.0 a goal of 999.99 fails and 1000.0
 * passes.
 */
private fun isBelowMinAmount(
    inputAmount: Money,
    minAmount: Double?
) = minAmount != null && inputAmount.toDouble() < minAmount
