/*
 * Passes the two-string operation info pair unchanged to
 * EnrollmentParamsRepository.emitOperationInfo, with no checks or scheduling.
 */
package com.zalsavel.feature.enrollment.domain

import javax.inject.Inject

class SetEnrollmentOperationInfoParamInteractor @Inject constructor(
    private val repository: EnrollmentParamsRepository
) {
    operator fun invoke(operationInfo: Pair<String, String>) {
        repository.emitOperationInfo(operationInfo)
    }
}
