/*
 * Checks a transfer with the repository's validateTransfer, given a service id, the scheme and an
 * optional source product, and exposes the validation result as LcenState values passed through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.worldwidetransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferValidationResult
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class ValidateTransferInteractor @Inject constructor(
        private val repository: WesternUnionRepository,
        private val scheduler: ThreadScheduler
) {

    /**
     * All three arguments are forwarded unchanged with no local checks, so an empty serviceId or a
     * null source reaches the repository as is.
     */
    operator fun invoke(serviceId: String, scheme: WorldwideTransferScheme, source: BankProduct?): Observable<LcenState<WorldwideTransferValidationResult>> {
        return repository.validateTransfer(serviceId, scheme, source)
                .toLcenEventObservable()
                .scheduleIoToUi(scheduler)
    }
}
