/*
 * Exposes the fund product catalogs as a stream of LcenState events for the UI. The repository's
 * live source is wrapped by toLcenEventObservable and then passed through scheduleIoToUi with the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetFundProductCatalogsInteractor @Inject constructor(
    private val fundProductRepository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Each call builds a new chain and caches nothing, so every subscriber gets its own
     * subscription to the repository.
     */
    operator fun invoke(): Observable<LcenState<List<FundProductCatalog>>> =
        fundProductRepository.getFundProductsLive()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
