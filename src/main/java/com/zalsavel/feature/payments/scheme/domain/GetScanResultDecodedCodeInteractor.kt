/*
 * Streams results from the code scan storage, mapped to their decoded text and scheduled with
 * scheduleIoToUi.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.feature.domain.codescan.ScanResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetScanResultDecodedCodeInteractor @Inject constructor(
    private val codeScanStorage: CodeScanStorage,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<String> =
        codeScanStorage.results()
            .map { it.getDecodedCode() }
            .scheduleIoToUi(scheduler)

    /**
     * A null or blank code throws inside map. That ends the Observable with an error, so later
     * scan results are no longer delivered to that subscriber.
     */
    private fun ScanResult.getDecodedCode(): String =
        decodedCode?.takeIf { it.isNotBlank() } ?: error("scanned code was blank")
}
