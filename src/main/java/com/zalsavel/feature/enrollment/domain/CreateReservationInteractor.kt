/*
 * Asks EnrollmentRepository to create a reservation for a date, time, office and operation, and
 * returns its Single<String> with scheduleIoToUi applied. Date and time are passed through as raw
 * strings.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class CreateReservationInteractor @Inject constructor(
    private val enrollmentRepository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(date: String, time: String, officeId: Int, operationId: String): Single<String> {
        return enrollmentRepository.createReservation(date, time, officeId, operationId)
            .scheduleIoToUi(threadScheduler)
    }
}
