/*
 * Loads a credit as an LCEN state stream. It always asks the network, never the cache, and passes
 * isArchived through unchanged.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import io.reactivex.Observable
import javax.inject.Inject

class GetCreditInteractor @Inject constructor(
  private val threadScheduler: ThreadScheduler,
  private val creditsRepository: CreditsRepository
) {

  /**
   * The Single from the repository is converted to an LCEN observable before scheduling is
   * applied.
   */
  operator fun invoke(accountNumber: String, isArchived: Boolean? = null): Observable<LcenState<Credit>> =
    creditsRepository
      .getCreditFromNetwork(accountNumber, isArchived)
      .toLcenEventObservable()
      .scheduleIoToUi(threadScheduler)

}
