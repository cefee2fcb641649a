/*
 * Exposes the selected operation info, a pair of two strings, from EnrollmentParamsRepository as
 * an Observable with no scheduling.
 */
package com.zalsavel.feature.enrollment.domain

import io.reactivex.Observable
import javax.inject.Inject

class GetEnrollmentOperationInfoParamLiveInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {
    operator fun invoke(): Observable<Pair<String, String>> = repository.observeOperationInfo()
}
