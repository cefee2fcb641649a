/*
 * Loads the list of bank info records by delegating to the card repository and applying
 * scheduleIoToUi with the injected scheduler to the resulting Single.
 */
package com.zalsavel.feature.attached.card.add.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo

import io.reactivex.Single

import javax.inject.Inject

class AttachCardBankInfoDataInteractor @Inject constructor(
  private val scheduler: ThreadScheduler,
  private val repository: AttachCardRepository
) : AttachCardBankInfoInteractor {

  /**
   * No caching, filtering or mapping happens here, so the repository's list reaches the caller
   * unchanged.
   */
  override fun invoke(): Single<List<LegacyBankInfo>> =
    repository.getBanksInfo().scheduleIoToUi(scheduler)

}
