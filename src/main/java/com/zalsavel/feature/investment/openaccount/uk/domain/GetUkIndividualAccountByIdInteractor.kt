/*
 * Loads the individual account details for one product and exposes them as an LcenState stream.
 * Threading is handled by the I/O-to-UI helper with the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.uk.UkIndividualAccount
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkIndividualAccountRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetUkIndividualAccountByIdInteractor @Inject constructor(
    private val repository: UkIndividualAccountRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * productId goes straight to getIndividualAccountInfo. The single account result is wrapped
     * into LcenState events before scheduleIoToUi is applied, so subscribers receive the states on
     * the UI side.
     */
    operator fun invoke(productId: Int): Observable<LcenState<UkIndividualAccount>> =
        repository.getIndividualAccountInfo(productId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
