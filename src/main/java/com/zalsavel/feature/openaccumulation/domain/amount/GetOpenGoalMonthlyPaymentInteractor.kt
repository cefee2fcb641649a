/*
 * Reads the recommended monthly payment for the chosen plan from the stored calculator response
 * and returns it as Money in the entered amount's currency.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import javax.inject.Inject

/**
 * Получение значения рекомендуемого платежа на основе ответа калькулятора.
 */
internal class GetOpenGoalMonthlyPaymentInteractor @Inject constructor(
    private val amountStorage: OpenAccumulationAmountStorage,
    private val calculatorStorage: OpenAccumulationCalculatorStorage,
    private val planStorage: OpenAccumulationPlanStorage
) {
    operator fun invoke(): Money? {
        // checkNotNull throws if the stored amount, its currency or the plan product code is
        // missing; `amount` holds a currency, not a sum.
        val amount = checkNotNull(amountStorage.getAmount()?.currency)
        val planProductCode = checkNotNull(planStorage.planProductCode)

        // The accumulation entry is matched by its currency name against that currency's code,
        // then the result by product code; no match at either step throws.
        val recommendedMonthlyPayment = checkNotNull(
            calculatorStorage.getCalculator()
                ?.accumulation
                ?.firstOrNull { it.currency.name == amount.code }
                ?.resultList
                ?.firstOrNull { it.productCode == planProductCode }
        ).recommendedMonthlyPayment

        // Null when the matched result has no recommended payment.
        return recommendedMonthlyPayment?.toDouble()?.let { Money(it, amount) }
    }
}
