/*
 * Triggers a refresh of Rubbles offers through the repository. skipCache is passed through
 * unchanged, and the ThreadScheduler threading is applied before returning the Completable.
 */
package com.zalsavel.feature.rubbles.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class FetchRubblesOffersInteractor @Inject constructor(
    private val repository: RubblesOffersRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(skipCache: Boolean): Completable {
        return repository.fetchRubblesOffer(skipCache)
            .scheduleIoToUi(threadScheduler)
    }
}
