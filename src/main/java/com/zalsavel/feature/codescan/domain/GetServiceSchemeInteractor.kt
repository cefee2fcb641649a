/*
 * Fetches the scheme for a chosen service and its requisites through the repository. No sourceId
 * is passed here, so the interface's default of null applies on every call.
 */
package com.zalsavel.feature.codescan.domain

import com.zalsavel.domain.entity.codescan.RequisiteDomainEntity
import com.zalsavel.domain.entity.codescan.SchemeResult

import io.reactivex.Single

import javax.inject.Inject

class GetServiceSchemeInteractor @Inject constructor(private val codeScanRepository: CodeScanRepository) {

    operator fun invoke(
        serviceId: Long,
        isFreePayment: Boolean,
        requisites: List<RequisiteDomainEntity>
    ): Single<SchemeResult> {
        return codeScanRepository.getServiceScheme(serviceId, isFreePayment, requisites)
    }
}
