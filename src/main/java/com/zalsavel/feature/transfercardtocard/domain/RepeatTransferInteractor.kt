/*
 * Repeats an earlier transfer described by a TransferRepeatDomainEntity. toLcenEventObservable
 * turns the repository's single TransferResult into a stream of LcenState values, so callers
 * observe states rather than one result. The injected scheduler is applied last so that it covers
 * the whole chain.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferRepeatDomainEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class RepeatTransferInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(domainEntity: TransferRepeatDomainEntity): Observable<LcenState<TransferResult>> {
        return repository
            .repeat(domainEntity)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
