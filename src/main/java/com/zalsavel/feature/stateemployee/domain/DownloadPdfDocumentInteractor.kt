/*
 * Downloads a PDF document for the given url and fileName through ExportPdfDocumentRepository. The
 * resulting File is reported as an Observable of LcenState events, with scheduleIoToUi applied.
 */
package com.zalsavel.feature.stateemployee.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentRepository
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
        // Single.defer postpones downloadDocumentPdf until subscription. Nothing is requested if
        // the result is never subscribed, and each resubscription calls the repository again.
        return Single.defer { exportDocumentRepository.downloadDocumentPdf(url, fileName) }.toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }

}
