/*
 * Passes a recognized code and the nullable isNewQrLib flag unchanged to the repository, which
 * returns the matching services as one reactive list.
 */
package com.zalsavel.feature.codescan.domain

import com.zalsavel.domain.entity.codescan.ServiceDomainEntity

import io.reactivex.Single

import javax.inject.Inject

class GetCodeServicesInteractor @Inject constructor(private val codeScanRepository: CodeScanRepository) {

    operator fun invoke(recognizedCode: String, isNewQrLib: Boolean?): Single<List<ServiceDomainEntity>> {
        return codeScanRepository.getCodeServices(recognizedCode, isNewQrLib)
    }
}
