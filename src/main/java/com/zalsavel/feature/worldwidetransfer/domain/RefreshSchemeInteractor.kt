/*
 * Sends the current scheme and the chosen source product to the repository's refreshScheme and
 * reports the returned scheme as LcenState values passed through scheduleIoToUi.
 */
package com.zalsavel.feature.worldwidetransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class RefreshSchemeInteractor @Inject constructor(
        private val repository: WesternUnionRepository,
        private val scheduler: ThreadScheduler
) {

    /**
     * source may be null and is forwarded untouched, so a refresh can run with no source chosen;
     * the repository decides what a null source means.
     */
    operator fun invoke(scheme:WorldwideTransferScheme, source: BankProduct?): Observable<LcenState<WorldwideTransferScheme>> =
            repository.refreshScheme(scheme, source)
                    .toLcenEventObservable()
                    .scheduleIoToUi(scheduler)
}
