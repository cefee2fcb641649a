/*
 * Exposes the enrollment date kept in EnrollmentParamsRepository as an Observable, with no thread
 * scheduling added.
 */
package com.zalsavel.feature.enrollment.domain

import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate

class GetEnrollmentDateParamLiveInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {
    operator fun invoke(): Observable<LocalDate> = repository.observeDate()
}
