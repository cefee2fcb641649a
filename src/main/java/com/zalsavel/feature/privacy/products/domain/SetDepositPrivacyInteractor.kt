/*
 * Saves one deposit product's privacy settings through the repository and returns the outcome as
 * an Observable of LcenState<Unit>, with threading set by the injected ThreadScheduler.
 */
package com.zalsavel.feature.privacy.products.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.privacyproducts.data.request.SettingsDepositRequest
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class SetDepositPrivacyInteractor @Inject constructor(
    private val repository: PrivacyProductsRepository,
    private val scheduler: ThreadScheduler,
) {

  operator fun invoke(
      bankProductId: String,
      privacySettings: SettingsDepositRequest,
  ): Observable<LcenState<Unit>> {
    // The save result passes through toLcenEventObservable before scheduleIoToUi, so the scheduler
    // applies to the converted stream; each invoke makes its own repository call.
    return repository.saveDepositPrivacySettings(bankProductId, privacySettings)
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)
  }
}
