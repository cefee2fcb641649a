/*
 * Turns a PDF download from the export repository into an Observable of LcenState<File> events,
 * scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.statement.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.domain.data.ExportPdfDocumentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadPdfDocumentInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exportDocumentRepository: ExportPdfDocumentRepository
) {
    operator fun invoke(url: String, fileName: String): Observable<LcenState<File>> {
        // Single.defer delays downloadDocumentPdf until subscription, so each subscriber starts
        // its own download and a synchronous throw becomes an error event instead of escaping
        // invoke.
        return Single.defer {
            exportDocumentRepository.downloadDocumentPdf(url, fileName)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
