/*
 * Streams the fund product catalogs from FundProductRepository wrapped in LcenState, with no
 * filtering or mapping, then passes the stream through scheduleIoToUi with the injected
 * ThreadScheduler.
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

class GetFundProductCatalogInteractor @Inject constructor(
    private val repository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<FundProductCatalog>>> =
        repository.getProductCatalogs()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
