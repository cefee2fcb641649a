/*
 * Fetches the enrollments for a phone number once, as a Single, and lets the caller choose whether
 * to bypass the cache.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetEnrollmentsInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The result is not wrapped in LcenState, so a failure reaches the subscriber as a plain
     * Single error.
     */
    operator fun invoke(phone: String, skipCache: Boolean): Single<List<Enrollment>> {
        return repository.getEnrollments(phone, skipCache)
            .scheduleIoToUi(threadScheduler)
    }
}
