/*
 * Wraps the repository's FAQ request for one group in an LcenState event stream, with the work
 * moved from I/O to UI through the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.uk.UkFaq
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.domain.data.UkFaqRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetUkFaqInteractor @Inject constructor(
    private val repository: UkFaqRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each call builds a fresh chain from repository.getFaq(groupId), and groupId is passed
     * through unchanged. toLcenEventObservable turns the result into LcenState values, and
     * scheduleIoToUi is applied last.
     */
    operator fun invoke(groupId: Int): Observable<LcenState<List<UkFaq>>> =
        repository.getFaq(groupId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
