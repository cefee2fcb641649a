/*
 * Loads an account by its payment requisites as an LCEN state stream. Its source depends on
 * forceUpdate, and scheduleIoToUi is applied to the result.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountInteractor @Inject constructor(
  private val threadScheduler: ThreadScheduler,
  private val accountsRepository: AccountsRepository
) {

  operator fun invoke(
    paymentAccountRequisites: String,
    forceUpdate: Boolean = false
  ): Observable<LcenState<Account>> =
    if (!forceUpdate) {
      // The default path uses getCurrentAccount rather than the network-specific call.
      accountsRepository.getCurrentAccount(paymentAccountRequisites)
    } else {
      // forceUpdate selects the explicit network call.
      accountsRepository.getCurrentAccountFromNetwork(paymentAccountRequisites)
    }
      .toLcenEventObservable()
      .scheduleIoToUi(threadScheduler)

}
