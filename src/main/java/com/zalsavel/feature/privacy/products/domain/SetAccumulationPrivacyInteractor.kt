/*
 * Saves an accumulation's privacy settings, using the account request type, and exposes the
 * outcome as an observable of LcenState, scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.privacy.products.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.privacyproducts.data.request.SettingsAccountRequest
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class SetAccumulationPrivacyInteractor @Inject constructor(
    privacyProductsRepository: PrivacyProductsRepository,
    threadScheduler: ThreadScheduler
) {

    /**
     * Both fields are stored from the constructor parameters for use in invoke.
     */
    private val repository = privacyProductsRepository
    private val threadScheduler = threadScheduler

    operator fun invoke(
        bankProductId: String,
        privacySettings: SettingsAccountRequest
    ): Observable<LcenState<Unit>> {
        // Each call builds a new chain: the repository's Completable is turned into LcenState
        // events, then scheduling is applied.
        return repository.saveAccumulationPrivacySettings(bankProductId, privacySettings)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
