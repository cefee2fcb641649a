/*
 * Calls the Api for open-accumulation data and keeps side results in storage: a fetched calculator
 * goes to the calculator storage and an opening result to the result storage, so later reads come
 * from there.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.accumulation.AccumulationCalculatorRequest
import com.zalsavel.legacy.data.network.api.request.accumulation.OpenAccumulationRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository implementation for [OpenAccumulationRepository]
 */
class OpenAccumulationDataRepository @Inject constructor(
    private val api: Api,
    private val calculatorStorage: OpenAccumulationCalculatorStorage,
    private val openAccumulationResultStorage: OpenAccumulationResultStorage
) : OpenAccumulationRepository {

    /**
     * Only a successful response is saved; any error, including one thrown while saving, becomes a
     * default AccumulationCalculator() that is not saved, so this Single never fails.
     */
    override fun fetchAccumulationCalculator(request: AccumulationCalculatorRequest): Single<AccumulationCalculator> =
            api.getAccumulationCalculator(request).convert()
                    .doOnSuccess(::saveCalculator)
                    .onErrorReturnItem(AccumulationCalculator())

    /**
     * Only the first entry's sources are used; an empty response makes first() throw and fails the
     * Single.
     */
    override fun fetchSourceMappings(): Single<List<Source>> =
            api.getOpenAccumulationSources()
                    .convert()
                    .map { it.first().sources }

    /**
     * A null superToken is passed as null; the result is saved before it is dropped, so callers
     * get only completion.
     */
    override fun openAccumulation(request: OpenAccumulationRequest, superToken: String?): Completable =
            api.openAccumulation(request, superToken?.let { NetworkConstants.superToken(it) })
                    .convert()
                    .doOnSuccess { openAccumulationResultStorage.setResult(it) }
                    .ignoreElement()

    // region PRIVATE
    private fun saveCalculator(calculator: AccumulationCalculator) = calculatorStorage.setCalculator(calculator)
    // endregion
}
