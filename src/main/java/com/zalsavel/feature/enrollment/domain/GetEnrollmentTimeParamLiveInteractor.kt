/*
 * Exposes the enrollment time kept in EnrollmentParamsRepository as an Observable of LocalTime,
 * with no thread scheduling added.
 */
package com.zalsavel.feature.enrollment.domain

import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalTime

class GetEnrollmentTimeParamLiveInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {
    operator fun invoke(): Observable<LocalTime> = repository.observeTime()
}
