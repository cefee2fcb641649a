/*
 * Activates an authorized reservation by sending the reservation, name, phone and office to
 * EnrollmentRepository and returns the resulting Single after applying scheduleIoToUi with the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentActivation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class ActivateReservationInteractor @Inject constructor(
    private val enrollmentRepository: EnrollmentRepository,
    private val sessionStorage: SessionStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        reservationId: String,
        officeId: Int,
        phone: String,
        name: String? = null
    ): Single<EnrollmentActivation> {
        // A passed name takes priority over the session user's full name. If both are null,
        // requireNotNull throws IllegalArgumentException at once, before any Single is built.
        val fullName = requireNotNull(name ?: sessionStorage.userInfo?.fullName)
        return enrollmentRepository.activateAuthorizedReservation(
            reservationId,
            fullName,
            phone,
            officeId
        ).scheduleIoToUi(threadScheduler)
    }
}
