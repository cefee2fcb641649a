/*
 * Builds the details of the plan the user picked by combining three stored inputs: the currency of
 * the stored amount, the interest rate for the picked product code in that currency, and the
 * matching calculator result. invoke wraps the build in a deferred Single and emits it as an
 * LcenState stream through the injected scheduler. The amount, the picked product code, a matching
 * rate and a matching calculator result must all be stored before anyone subscribes.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.accumulation.AccumulationDetails
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.accumulation.AccumulationResult
import com.zalsavel.domain.entity.lcen.LcenState
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetPickedAccumulationDetailsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val interestRateRepository: InterestRateRepository,
    private val calculatorStorage: OpenAccumulationCalculatorStorage,
    private val planStorage: OpenAccumulationPlanStorage
) {

    /**
     * Single.defer runs the build only on subscription, so it uses the values stored at that
     * moment. Any IllegalStateException from a failed checkNotNull reaches the stream as an error
     * instead of being thrown from invoke.
     */
    operator fun invoke(): Observable<LcenState<AccumulationDetails>> = Single.defer { buildAccumulationDetails() }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

    private fun buildAccumulationDetails(): Single<AccumulationDetails> {
        val currency = checkNotNull(amountStorage.getAmount()?.currency)
        val interestRates = interestRateRepository.getInterestRates(currency)
        val planProductCode = checkNotNull(planStorage.planProductCode)
        // If several rates share the product code, the first one wins. No match fails with
        // IllegalStateException, like every checkNotNull in this method.
        val interestRateDetails = checkNotNull(
            interestRates.firstOrNull { it.productCode == planProductCode }
        )
        // The calculator plan is matched by currency, then its result by the picked product code
        val requiredAccumulationResult: AccumulationResult = checkNotNull(
            calculatorStorage.getCalculator()?.accumulation
                ?.firstOrNull { it.currency.name == currency.code }
                ?.resultList
                ?.firstOrNull { it.productCode == planProductCode }
        )

        // Names, texts, percentages and the currency come from the interest rate, while only the
        // two premium descriptions come from the calculator result.
        return Single.just(
            AccumulationDetails(
                interestRateDetails.productName,
                interestRateDetails.conditionUrl,
                requiredAccumulationResult.premiumSumDescription,
                requiredAccumulationResult.premiumPercentDescription,
                interestRateDetails.displayDescriptionType,
                interestRateDetails.currency.fromLegacyCurrencyDomainMapper(),
                interestRateDetails.accumulationPercentList,
                interestRateDetails.description,
                interestRateDetails.benefits
            )
        )
    }
}
