/*
 * Passes the repository's normalAccountsLive stream through unchanged except for scheduleIoToUi on
 * the injected ThreadScheduler; AccountsWidget subscribes to it once during construction to keep
 * its accounts current.
 */
package com.zalsavel.feature.accountslist.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Observable
import javax.inject.Inject

class GetNormalAccountsLiveInteractor @Inject constructor(
    private val repository: AccountsListRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<List<Account>> =
        repository.normalAccountsLive()
            .scheduleIoToUi(scheduler)
}
