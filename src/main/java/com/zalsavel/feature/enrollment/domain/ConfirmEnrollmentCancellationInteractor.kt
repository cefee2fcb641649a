/*
 * Sends a cancellation confirmation signal through EnrollmentParamsRepository to
 * observeCancellationConfirmation subscribers.
 */
package com.zalsavel.feature.enrollment.domain

import javax.inject.Inject

class ConfirmEnrollmentCancellationInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {
    operator fun invoke() {
        repository.emitCancellationConfirmation()
    }
}
