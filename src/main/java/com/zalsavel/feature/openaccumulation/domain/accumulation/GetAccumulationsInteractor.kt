/*
 * Produces the suggested accumulation products for the amount being entered by combining live
 * interest rates in that amount's currency with the latest calculator result. Each amount change
 * is debounced, turned into its currency and switched to a new live rate stream. Each combined
 * emission is mapped to sorted suggestions, after which the plan storage's product code is kept
 * pointing at one of them. The stream is wrapped into LcenState and scheduled through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.accumulation.SuggestedAccumulation
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetAccumulationsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val openGoalStorage: OpenGoalStorage,
    private val interestRateRepository: InterestRateRepository,
    private val calculatorStorage: OpenAccumulationCalculatorStorage,
    private val planStorage: OpenAccumulationPlanStorage
) {
    operator fun invoke(): Observable<LcenState<List<SuggestedAccumulation>>> =
        Observable.combineLatest(
            amountStorage.openAccumulationAmount
                .debounce(DEBOUNCE_AMOUNT_INTERVAL, TimeUnit.MILLISECONDS)
                .map { it.toCurrency() }
                .switchMap { currency ->
                    fetchInterestRatesLive(currency)
                },
            calculatorStorage.accumulationCalculator,
            zipToPair()
        )
            .map { pair ->
                computeSuggestions(pair)
            }
            .doAfterNext { suggestedAccumulations ->
                syncPlanProductCode(suggestedAccumulations)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    private fun buildSuggestedAccumulations(
        list: List<InterestRates>,
        calculator: AccumulationCalculator
    ): List<SuggestedAccumulation> {
        // The currency is read again from storage, not from the debounced value; checkNotNull
        // throws IllegalStateException when no amount or currency is stored, and because this runs
        // inside map the stream ends with an error.
        val currency = checkNotNull(amountStorage.getAmount()?.currency)
        // Picks the calculator plan whose currency name equals the currency code; with no match
        // every suggestion gets a null result and no product is moved to the front.
        val accumulationPlan = calculator.accumulation.find { it.currency.name == currency.code }
        return list.map { interestRate ->
            val result = accumulationPlan?.resultList?.find { it.productCode == interestRate.productCode }
            interestRate.toSuggestedAccumulation(
                accumulationResult = result,
                endOfSettlementPeriod = calculator.endOfSettlementPeriod,
                currency = currency,
                hasGoal = openGoalStorage.getHasGoal()
            )
        }.sortedByDescending { suggestedAccumulation ->
            // The plan's better choice goes first
            if (openGoalStorage.getHasGoal())
                // sortedByDescending on a Boolean puts true first and is stable, so only the
                // better choice moves up and the rest keep the rates order; with a goal it must
                // also allow a goal. Example: rates A, B, C with betterChoice B give B, A, C.
                suggestedAccumulation.productCode == accumulationPlan?.betterChoice && suggestedAccumulation.canBeGoal
            else
                suggestedAccumulation.productCode == accumulationPlan?.betterChoice
        }
    }

    private fun Money.toCurrency(): Money.Currency = this.currency

    private fun fetchInterestRatesLive(currency: Money.Currency): ObservableSource<List<InterestRates>> =
        interestRateRepository.getInterestRatesLive(
            currency = currency
        )

    private fun computeSuggestions(pair: Pair<List<InterestRates>, AccumulationCalculator>): List<SuggestedAccumulation> {
        val (list, calculator) = pair
        return this.buildSuggestedAccumulations(list, calculator)
    }

    /**
     * Keeps the stored plan code if it is among the suggestions, otherwise stores the first
     * suggestion's code; for stored X and list A, B it stores A, and on an empty list first()
     * throws NoSuchElementException.
     */
    private fun syncPlanProductCode(list: List<SuggestedAccumulation>) {
        val selected = list.find { it.productCode == planStorage.planProductCode }
        planStorage.setPlanProductCode(selected?.productCode ?: list.first().productCode)
    }

    companion object {
        private const val DEBOUNCE_AMOUNT_INTERVAL = 600L
    }
}
