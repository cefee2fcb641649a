/*
 * Fetches the applied fund filters once from FundProductRepository as a Single. It passes the
 * result through scheduleIoToUi with the injected ThreadScheduler before returning it to the
 * caller.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetFundAppliedFiltersInteractor @Inject constructor(
    private val repository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<FundAppliedFilters> =
        repository.getFundAppliedFilters().scheduleIoToUi(threadScheduler)
}
