package com.zalsavel.feature.attached.card.list.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Loads the attached cards; emits the load states only, the cards come through the storage.
 */
class FetchAttachCardsInteractor @Inject constructor(
    private val repository: AttachCardListRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(forceUpdate: Boolean): Observable<LcenState<Unit>> =
        repository.fetchAll(forceUpdate)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
