/*
 * Builds the details of one accumulation product from interest-rate data. It first asks the
 * repository to fetch interest rates, then reads the entry for the given product code and maps it
 * field by field to AccumulationDetails. The result is wrapped into an LcenState observable and
 * scheduled through scheduleIoToUi.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.accumulation.AccumulationDetails
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetAccumulationDetailsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val interestRateRepository: InterestRateRepository
) {

    operator fun invoke(productCode: String): Observable<LcenState<AccumulationDetails>> =
        interestRateRepository.fetchInterestRates(true, false)
            .andThen(
                Single.defer {
                    createDetailsSource(productCode)
                }
            )
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    private fun createDetailsSource(productCode: String): Single<AccumulationDetails> {
        // checkNotNull throws IllegalStateException when no rate entry matches the product code;
        // because this runs inside the defer supplier, the throw reaches subscribers as an error
        // of the Single rather than escaping from invoke().
        val interestRates = checkNotNull(interestRateRepository.getInterestRateByCode(productCode))
        val name = interestRates.productName
        val displayType = interestRates.displayDescriptionType
        val percents = interestRates.accumulationPercentList
        val currency = interestRates.currency.fromLegacyCurrencyDomainMapper()
        val conditionSummary = interestRates.description
        val conditionUrl = interestRates.conditionUrl
        val benefits = interestRates.benefits

        val details = AccumulationDetails(
            name = name,
            url = conditionUrl,
            premiumSumDescription = null,
            premiumPercentDescription = null,
            displayType = displayType,
            currency = currency,
            percentTariffs = percents,
            description = conditionSummary,
            benefits = benefits
        )
        return Single.just(details)
    }
}
