/*
 * Deletes an enrollment by id through EnrollmentRepository and returns a Completable, with
 * scheduleIoToUi applied, that only reports completion or error.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class DeleteEnrollmentInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(enrollmentId: String): Completable {
        return repository.deleteEnrollment(enrollmentId).scheduleIoToUi(threadScheduler)
    }
}
