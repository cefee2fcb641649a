/*
 * Starts a metal accounts fetch through the repository, optionally bypassing its cache. It turns
 * the returned Completable into an Observable of LcenState<Unit> through the shared extension,
 * then applies scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.metalaccounts.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class FetchMetalAccountsInteractor @Inject constructor(
    private val repository: MetalAccountsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> {
        return repository.fetchMetalAccounts(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
