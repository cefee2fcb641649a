/*
 * Clears previously downloaded PDF documents through ExportPdfDocumentRepository.clear and returns
 * that Completable with scheduleIoToUi applied.
 */
package com.zalsavel.feature.stateemployee.domain

import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ClearDownloadedPdfDocumentInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exportDocumentRepository: ExportPdfDocumentRepository
) {

    operator fun invoke(): Completable {
        // clear() is called as soon as invoke runs, not on subscription, unlike the deferred
        // download call.
        return exportDocumentRepository.clear().scheduleIoToUi(threadScheduler)
    }

}
