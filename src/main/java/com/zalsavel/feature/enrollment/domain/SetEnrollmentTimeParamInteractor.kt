/*
 * Passes a chosen time to EnrollmentParamsRepository.emitTime synchronously, without validation or
 * thread scheduling.
 */
package com.zalsavel.feature.enrollment.domain

import javax.inject.Inject
import org.joda.time.LocalTime

class SetEnrollmentTimeParamInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {
    operator fun invoke(time: LocalTime) {
        repository.emitTime(time)
    }
}
