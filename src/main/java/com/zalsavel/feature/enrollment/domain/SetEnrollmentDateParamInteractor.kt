/*
 * Passes a chosen date to EnrollmentParamsRepository.emitDate synchronously, without validation or
 * thread scheduling.
 */
package com.zalsavel.feature.enrollment.domain

import javax.inject.Inject
import org.joda.time.LocalDate

class SetEnrollmentDateParamInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {
    operator fun invoke(date: LocalDate) {
        repository.emitDate(date)
    }
}
