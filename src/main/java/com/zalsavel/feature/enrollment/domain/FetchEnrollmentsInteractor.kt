/*
 * Loads a phone number's enrollments only for the side effect of the load. ignoreElement drops the
 * returned list, so the caller only sees completion or error, on threads chosen by scheduleIoToUi.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchEnrollmentsInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(phone: String, skipCache: Boolean): Completable {
        return repository.getEnrollments(phone, skipCache).ignoreElement().scheduleIoToUi(threadScheduler)
    }
}
