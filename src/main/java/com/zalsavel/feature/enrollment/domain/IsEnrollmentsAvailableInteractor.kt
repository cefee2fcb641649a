/*
 * Asks once whether enrollments are available for a phone number, and returns a Single<Boolean>
 * scheduled through ThreadScheduler.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class IsEnrollmentsAvailableInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * A repository failure surfaces as a Single error; it is not turned into false.
     */
    operator fun invoke(phone: String): Single<Boolean> {
        return repository.isEnrollmentsAvailable(phone)
            .scheduleIoToUi(threadScheduler)
    }
}
