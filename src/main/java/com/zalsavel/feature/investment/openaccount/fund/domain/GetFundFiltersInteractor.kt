/*
 * Fetches the available fund filter options once as a Single and passes the result through
 * scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetFundFiltersInteractor @Inject constructor(
    private val repository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<FundFilters> =
        repository.getFundFilters().scheduleIoToUi(threadScheduler)
}
