/*
 * Passes on the repository's live stream of one metal account, looked up by bankProductId, with
 * threading set by scheduleIoToUi; nothing wraps it in LcenState, so failures stay stream errors.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Observable
import javax.inject.Inject

class GetMetalAccountLiveInteractor @Inject constructor(
    private val metalAccountRepository: MetalAccountRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String): Observable<MetalAccount> =
        metalAccountRepository.getMetalAccountLive(bankProductId).scheduleIoToUi(threadScheduler)

}
