/*
 * Streams a phone number's enrollment list from EnrollmentRepository through ThreadScheduler, so
 * subscribers get each emitted list rather than one result.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetEnrollmentsLiveInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * There is no cache flag and no LcenState wrapping, so an error terminates the stream for the
     * subscriber.
     */
    operator fun invoke(phone: String): Observable<List<Enrollment>> {
        return repository.getEnrollmentsLive(phone)
            .scheduleIoToUi(threadScheduler)
    }
}
