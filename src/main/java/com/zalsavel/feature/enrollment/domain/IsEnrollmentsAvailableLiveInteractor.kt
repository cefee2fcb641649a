/*
 * Streams whether enrollments are available for a phone number as an Observable<Boolean> scheduled
 * through ThreadScheduler, so the answer can change over time.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class IsEnrollmentsAvailableLiveInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Errors are not mapped to false, so a failure ends the stream instead of emitting an answer.
     */
    operator fun invoke(phone: String): Observable<Boolean> {
        return repository.isEnrollmentsAvailableLive(phone)
            .scheduleIoToUi(threadScheduler)
    }
}
