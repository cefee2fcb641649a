/*
 * Exposes the repository's live stream of normal metal accounts, not allMetalAccountsLive. The
 * stream is passed through unchanged apart from scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.metalaccounts.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Observable
import javax.inject.Inject

internal class GetNormalMetalAccountsLiveInteractor @Inject constructor(
    private val repository: MetalAccountsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<MetalAccount>> {
        return repository.normalMetalAccountsLive()
            .scheduleIoToUi(scheduler)
    }
}
