/*
 * Triggers a refresh of the accounts list through its repository, passing true to fetchAccounts,
 * and runs the work on I/O with completion observed on the UI side.
 */
package com.zalsavel.feature.closeaccount.domain

import com.zalsavel.feature.accountslist.domain.AccountsListRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchAccountsInteractor @Inject constructor(
	private val repository: AccountsListRepository,
	private val scheduler: ThreadScheduler
) {
	operator fun invoke(): Completable = repository.fetchAccounts(true)
		.scheduleIoToUi(scheduler)
}
