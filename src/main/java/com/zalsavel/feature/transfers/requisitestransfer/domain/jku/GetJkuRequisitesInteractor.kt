/*
 * Looks up requisites for a transfer operation by passing the operation and session ids from
 * GetJkuRequisitesParameters to the repository's getRequisitesOrNone. The resulting Single of an
 * Optional SchemeRequisites goes through scheduleIoToUi with the injected ThreadScheduler, and the
 * interactor adds no other step.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.jku

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetJkuRequisitesParameters
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.feature.transfers.requisitestransfer.domain.getRequisitesOrNone
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetJkuRequisitesInteractor @Inject constructor(
  private val repository: RequisitesTransferRepository,
  private val threadScheduler: ThreadScheduler
) {

  /**
   * Only operationId and sessionId are read from the parameters.
   */
  operator fun invoke(parameters: GetJkuRequisitesParameters): Single<Optional<SchemeRequisites>> {
    return repository.getRequisitesOrNone(parameters.operationId, parameters.sessionId)
        .scheduleIoToUi(threadScheduler)
  }
}
