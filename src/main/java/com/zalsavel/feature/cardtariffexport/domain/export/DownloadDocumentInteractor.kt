/*
 * Exposes a PDF download as an Observable of LcenState values built by toLcenEventObservable,
 * passed through scheduleIoToUi.
 */
package com.zalsavel.feature.cardtariffexport.domain.export

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadDocumentInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exportDocumentRepository: ExportDocumentRepository
) {
    operator fun invoke(url: String, fileName: String): Observable<LcenState<File>> {
        // defer postpones the repository call until subscription, so each subscriber starts its
        // own download and construction errors reach the stream, not the caller.
        return Single.defer {
            exportDocumentRepository.downloadDocumentPdf(url, fileName)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
