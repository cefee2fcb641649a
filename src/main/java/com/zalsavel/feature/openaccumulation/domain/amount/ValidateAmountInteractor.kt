/*
 * Validates the entered amount against an optional goal and the MAX_AMOUNT ceiling. invoke gathers
 * the amount, the goal and their converted forms from storage. It keeps the goal only when one is
 * set and the plan's interest rate allows goals, and builds Money from the selected source. Each
 * value is swapped for its converted form when its currency code differs from the source's, and
 * validateAmount then runs the checks.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.domain.amount.entity.AmountValidationError
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import javax.inject.Inject

/**
 * Валидация введённой суммы:
 *
 * сумма введена,
 * сумма меньше или равна цели,
 * сумма не превышает максимально допустимую.
 */
class ValidateAmountInteractor @Inject constructor(
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage,
    private val goalStorage: OpenGoalStorage,
    private val planStorage: OpenAccumulationPlanStorage,
    private val interestRateRepository: InterestRateRepository,
) {
    /**
     * Checks run in order and the first failure wins; null means the amount is valid. An amount
     * above both the goal and MAX_AMOUNT yields ExceededGoalAmount.
     */
    private fun validateAmount(inputAmount: Money?, goalAmount: Money?): AmountValidationError? {
        return when {
            inputAmount == null -> AmountValidationError.Unspecified

            exceedsGoalAmount(inputAmount, goalAmount) -> AmountValidationError.ExceededGoalAmount

            exceedsMaxAmount(inputAmount) -> AmountValidationError.ExceededMaxAmount(
                Money(
                    amount = MAX_AMOUNT,
                    currency = inputAmount.currency
                )
            )

            else -> null
        }
    }

    operator fun invoke(): AmountValidationError? {
        val inputAmount: Money? = amountStorage.getAmount()
        val convertedAmount: Money? = amountStorage.getConvertedAmount()
        // A missing interest rate counts as not allowing a goal.
        val isInterestRateCanBeGoal: Boolean =
            interestRateRepository.getInterestRateByCode(planStorage.planProductCode.orEmpty())
                ?.canBeGoal
                ?: false
        // Without a goal this stays null, so exceedsGoalAmount is false and only the presence and
        // maximum checks apply.
        val goalAmount: Money? = if (goalStorage.getHasGoal() && isInterestRateCanBeGoal) {
            amountStorage.getGoalAmount()
        } else {
            null
        }
        val convertedGoalAmount: Money? = if (goalStorage.getHasGoal() && isInterestRateCanBeGoal) {
            amountStorage.getConvertedGoalAmount()
        } else {
            null
        }
        val selectedSource: Money? =
            sourceStorage.openAccumulationSource?.let { selectedSource ->
                Money(
                    amount = selectedSource.balance,
                    currency = fromLegacyCurrencyDomainMapper(selectedSource.currency)
                )
            }

        return validateAmount(
            inputAmount = if (inputAmount?.currency?.code != selectedSource?.currency?.code) {
                convertedAmount
            } else {
                inputAmount
            },
            goalAmount = if (goalAmount?.currency?.code != selectedSource?.currency?.code) {
                convertedGoalAmount
            } else {
                goalAmount
            },
        )
    }
}

/**
 * Максимально допустимая сумма.
 */
const val MAX_AMOUNT = 999999999900

/**
 * Strict comparison: an amount equal to the goal passes.
 */
private fun exceedsGoalAmount(
    inputAmount: Money,
    goalAmount: Money?
) = goalAmount != null && inputAmount.amount > goalAmount.amount

/**
 * Strict comparison: MAX_AMOUNT itself passes.
 */
private fun exceedsMaxAmount(
    inputAmount: Money
) = inputAmount.amount > MAX_AMOUNT
