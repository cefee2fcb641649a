/*
 * Turns the repository's one-shot bank list into an Observable of LcenState values, so the UI can
 * react to loading, content and error, then applies the project's IO-to-UI scheduling through the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.bankselection.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpType
import io.reactivex.Observable
import javax.inject.Inject

class FetchBanksInteractor @Inject constructor(
    private val sbpRepository: BanksRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * The LcenState conversion comes before scheduling, so the state values themselves are
     * delivered through scheduleIoToUi.
     */
    operator fun invoke(type: SbpType): Observable<LcenState<List<BeneficiaryBank>>> =
        sbpRepository.getBanks(type)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
