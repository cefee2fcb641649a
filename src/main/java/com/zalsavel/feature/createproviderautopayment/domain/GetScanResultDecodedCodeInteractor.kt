package com.zalsavel.feature.createproviderautopayment.domain

import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetScanResultDecodedCodeInteractor @Inject constructor(
    private val codeScanStorage: CodeScanStorage,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<String> {
        return codeScanStorage.results()
            .map {
                // A null, empty or whitespace-only code throws here, which ends the stream with an
                // error rather than emitting a blank string.
                it.decodedCode?.takeIf(String::isNotBlank)
                    ?: error("scanned code was blank")
            }
            .scheduleIoToUi(scheduler)
    }
}
