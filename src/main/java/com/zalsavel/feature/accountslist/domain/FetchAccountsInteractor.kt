/*
 * Starts the repository fetch with skipCache passed through, turns the resulting Completable into
 * a stream of LcenState<Unit> values with toLcenEventObservable, and schedules it with
 * scheduleIoToUi on the injected ThreadScheduler.
 */
package com.zalsavel.feature.accountslist.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchAccountsInteractor @Inject constructor(
    private val repository: AccountsListRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> =
        repository.fetchAccounts(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
