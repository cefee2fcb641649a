/*
 * Exposes the cancellation stream from EnrollmentParamsRepository, which is fed by
 * emitCancellationConfirmation calls such as the one ConfirmEnrollmentCancellationInteractor
 * makes.
 */
package com.zalsavel.feature.enrollment.domain

import io.reactivex.Observable
import javax.inject.Inject

class GetEnrollmentCancellationParamLiveInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {

    operator fun invoke(): Observable<Unit> {
        return repository.observeCancellationConfirmation()
    }
}
