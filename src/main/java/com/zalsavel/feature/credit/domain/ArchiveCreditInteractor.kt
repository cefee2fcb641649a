/*
 * Archives a credit for the given account number through the repository, running the call through
 * scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import io.reactivex.Completable
import javax.inject.Inject

class ArchiveCreditInteractor @Inject constructor(
  private val creditsRepository: CreditsRepository,
  private val scheduler: ThreadScheduler
) {

  operator fun invoke(accNum: String, credit: Credit): Completable =
    creditsRepository
      .archiveCredit(accNum, credit)
      .scheduleIoToUi(scheduler)

}
