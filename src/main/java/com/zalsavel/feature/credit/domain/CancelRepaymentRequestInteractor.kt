/*
 * Cancels the pending repayment request for an account number through the repository, applying
 * scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class CancelRepaymentRequestInteractor @Inject constructor(
  private val creditsRepository: CreditsRepository,
  private val scheduler: ThreadScheduler
) {

  operator fun invoke(accNum: String): Completable =
    creditsRepository
      .cancelRepaymentRequest(accNum)
      .scheduleIoToUi(scheduler)

}
