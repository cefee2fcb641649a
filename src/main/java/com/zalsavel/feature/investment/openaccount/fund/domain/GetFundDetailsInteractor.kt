/*
 * Streams the details of one fund product wrapped in LcenState. Details whose id differs from the
 * requested productId are dropped before wrapping, and the stream then goes through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetFundDetailsInteractor @Inject constructor(
    private val repository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(productId: String): Observable<LcenState<FundDetails>> =
        repository.getDetails(productId)
            .filter { matchesProductId(productId, it) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

    private fun matchesProductId(productId: String, details: FundDetails): Boolean {
        return details.id == productId
    }
}
