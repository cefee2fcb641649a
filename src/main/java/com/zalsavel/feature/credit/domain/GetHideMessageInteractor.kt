/*
 * Fetches the message that the archive message repository returns from getHideMessage for an
 * account and exposes it as an LcenState stream switched by scheduleIoToUi.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credits.data.entity.Message
import com.zalsavel.feature.credits.domain.ArchiveMessageRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetHideMessageInteractor @Inject constructor(
    private val repository: ArchiveMessageRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The isMortgage flag is passed through unchanged, so what it selects is decided by the
     * repository alone.
     */
    operator fun invoke(accNum: String, isMortgage: Boolean): Observable<LcenState<Message>> {
        return repository.getHideMessage(accNum, isMortgage)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

}
