/*
 * Renames a deposit by passing it and the new name to the repository. It then turns the
 * repository's result into an LCEN state stream that does its work on IO and delivers on UI.
 */
package com.zalsavel.feature.depositdetails.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Observable
import javax.inject.Inject

internal class RenameDepositInteractor @Inject constructor(
  private val depositDetailsRepository: DepositDetailsRepository,
  private val threadScheduler: ThreadScheduler,
) {

  operator fun invoke(
    deposit: BaseDeposit,
    newName: String,
  ): Observable<LcenState<BaseDeposit>> {

    return depositDetailsRepository.rename(deposit, newName)
      .toLcenEventObservable()
      .scheduleIoToUi(threadScheduler)
  }
}
