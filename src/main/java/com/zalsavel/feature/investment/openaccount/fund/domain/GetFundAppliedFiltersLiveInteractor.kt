/*
 * Exposes the applied fund filters from the repository's live source as an Observable, which can
 * emit more than once, unlike the one-shot Single of GetFundAppliedFiltersInteractor. The stream
 * is passed through scheduleIoToUi.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetFundAppliedFiltersLiveInteractor @Inject constructor(
    private val repository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<FundAppliedFilters> =
        repository.getFundAppliedFiltersLive().scheduleIoToUi(threadScheduler)
}
