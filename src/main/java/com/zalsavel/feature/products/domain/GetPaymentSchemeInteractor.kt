/*
 * Turns a scanned QR code URL into a payment scheme result by passing it to the code-scan
 * repository, adding no threading or error handling of its own.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.feature.codescan.domain.CodeScanRepository
import io.reactivex.Single
import javax.inject.Inject

internal class GetPaymentSchemeInteractor @Inject constructor(
    private val codeScanRepository: CodeScanRepository
) {

    operator fun invoke(url: String): Single<SchemeResult> {
        return codeScanRepository.getSchemeByQrCode(url, null)
    }

}
