/*
 * Resolves a decoded QR string straight into a scheme through the repository. It forwards
 * isNewQrLib unchanged, and sourceId defaults to null.
 */
package com.zalsavel.feature.codescan.domain

import com.zalsavel.domain.entity.codescan.SchemeResult

import io.reactivex.Single

import javax.inject.Inject

class GetSchemeByQrCodeInteractor @Inject constructor(private val codeScanRepository: CodeScanRepository) {

    operator fun invoke(decodedCode: String, isNewQrLib: Boolean?, sourceId: String? = null): Single<SchemeResult> {
        return codeScanRepository.getSchemeByQrCode(decodedCode, isNewQrLib, sourceId)
    }
}
