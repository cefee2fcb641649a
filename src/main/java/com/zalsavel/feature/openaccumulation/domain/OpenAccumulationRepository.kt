/*
 * Declares the data operations the open-accumulation flow relies on: fetching calculator results
 * for a request, fetching source mappings, and opening the account, which completes without a
 * value.
 */
package com.zalsavel.feature.openaccumulation.domain

import com.zalsavel.legacy.data.network.api.request.accumulation.AccumulationCalculatorRequest
import com.zalsavel.legacy.data.network.api.request.accumulation.OpenAccumulationRequest
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import io.reactivex.Completable
import io.reactivex.Single

interface OpenAccumulationRepository {

    fun fetchAccumulationCalculator(
        request: AccumulationCalculatorRequest
    ): Single<AccumulationCalculator>

    fun fetchSourceMappings(): Single<List<Source>>

    /**
     * superToken may be null; OpenAccumulationInteractor passes whatever the OTP handler supplies.
     */
    fun openAccumulation(
        request: OpenAccumulationRequest,
        superToken: String?
    ): Completable
}
