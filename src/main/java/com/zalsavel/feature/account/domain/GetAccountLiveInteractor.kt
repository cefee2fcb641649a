/*
 * Exposes live updates of a single account, taken from AccountRepository with the scheduler's
 * io-to-ui threading applied.
 */
package com.zalsavel.feature.account.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountLiveInteractor @Inject constructor(
        private val accountsRepository: AccountRepository,
        private val threadScheduler: ThreadScheduler
) {

    /**
     * Every account emitted by the repository for this id is passed on. Errors and completion are
     * passed on too.
     */
    operator fun invoke(bankProductId: String): Observable<Account> =
            accountsRepository.getAccountLive(bankProductId)
                    .scheduleIoToUi(threadScheduler)

}
