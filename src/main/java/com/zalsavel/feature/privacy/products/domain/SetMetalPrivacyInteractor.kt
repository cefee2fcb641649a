/*
 * Saves one metal account's privacy settings, sent as a SettingsAccountRequest, through the
 * repository and returns the outcome as an Observable of LcenState<Unit>, with threading set by
 * the injected ThreadScheduler.
 */
package com.zalsavel.feature.privacy.products.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.privacyproducts.data.request.SettingsAccountRequest
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class SetMetalPrivacyInteractor @Inject constructor(
    private val repository: PrivacyProductsRepository,
    private val scheduler: ThreadScheduler,
) {

  operator fun invoke(
      bankProductId: String,
      privacySettings: SettingsAccountRequest,
  ): Observable<LcenState<Unit>> {
    // The save result is converted by toLcenEventObservable before scheduleIoToUi is applied, and
    // each invoke makes its own repository call.
    return repository.saveMetalAccountPrivacySettings(bankProductId, privacySettings)
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)
  }
}
