/*
 * Streams the decoded codes from the code-scan storage results, scheduled from io to ui.
 */
package com.zalsavel.feature.templates.create.domain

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
            .map { result ->
                checkNotNull(result.decodedCode?.takeIf(String::isNotBlank)) {
                    "scanned code was blank"
                }
            }
            .scheduleIoToUi(scheduler)
    }
}
