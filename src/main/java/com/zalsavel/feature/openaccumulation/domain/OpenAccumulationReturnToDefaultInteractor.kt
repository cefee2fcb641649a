/*
 * Resets the open-accumulation flow to its starting state. invoke picks a default currency from
 * all stored currencies and, unless it is UNKNOWN, zeroes the amount and goal amount in that
 * currency and selects a default source for it. It then clears the converted amounts, goal date,
 * goal and result data, sets the period to 12 and stores a fresh calculator.
 */
package com.zalsavel.feature.openaccumulation.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.data.util.chooseDefaultCurrency
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import javax.inject.Inject

internal class OpenAccumulationReturnToDefaultInteractor @Inject constructor(
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage,
    private val periodStorage: OpenAccumulationPeriodStorage,
    private val currencyStorage: OpenAccumulationCurrencyStorage,
    private val calculatorStorage: OpenAccumulationCalculatorStorage,
    private val goalStorage: OpenGoalStorage,
    private val resultStorage: OpenAccumulationResultStorage
) {
    operator fun invoke() {
        // With an UNKNOWN currency, the amount, goal amount and picked source keep their previous
        // values, while every reset below still runs.
        chooseDefaultCurrency(currencyStorage.getAll())
            .takeIf { it !is Money.Currency.UNKNOWN }
            ?.let { currency ->
                amountStorage.setAmount(ZERO_MONEY.copy(currency = currency))
                amountStorage.setGoalAmount(ZERO_MONEY.copy(currency = currency))
                selectDefaultSource(currency = currency)
            }

        amountStorage.clearConvertedAmount()
        amountStorage.clearConvertedGoalAmount()
        periodStorage.setPeriod(12)
        periodStorage.clearGoalDate()
        // A newly constructed AccumulationCalculator replaces the stored one instead of the
        // storage being cleared.
        calculatorStorage.setCalculator(AccumulationCalculator())
        goalStorage.clear()
        resultStorage.clear()
    }

    private fun selectDefaultSource(currency: Money.Currency) {
        // An empty source list leaves the previously picked source in place; among equal balances,
        // maxByOrNull keeps the first one.
        val sources = sourceStorage.getSources(currency)
        // Picks the source with the highest balance
        (sources.maxByOrNull { it.balance } ?: sources.maxByOrNull { it.balance })?.let { defaultSource ->
            sourceStorage.setOpenAccumulationSource(defaultSource)
        }
    }
}
