/*
 * Saves the applied fund filters in the fund product repository and returns its Completable after
 * scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SetFundAppliedFiltersInteractor @Inject constructor(
    private val fundProductRepository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * A null filters value is passed to the repository unchanged, and the repository decides what
     * null means.
     */
    operator fun invoke(filters: FundAppliedFilters?): Completable =
        fundProductRepository
            .setFundAppliedFilters(filters)
            .scheduleIoToUi(threadScheduler)
}
