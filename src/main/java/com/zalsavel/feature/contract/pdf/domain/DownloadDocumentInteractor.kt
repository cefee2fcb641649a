/*
 * Turns the repository's one-shot PDF download into an Observable of LcenState<File> through
 * toLcenEventObservable, then applies scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.contract.pdf.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class DownloadDocumentInteractor @Inject constructor(
    private val repository: ContractPdfViewerRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * All four arguments go to the repository unchanged and in the same order, with isSinged
     * becoming its isSigned parameter.
     */
    operator fun invoke(
        url: String,
        contractId: String,
        documentIndex: Int,
        isSinged: Boolean
    ): Observable<LcenState<File>> =
        toLcenEventObservable(
            repository.getDocumentPdf(
                url,
                contractId,
                documentIndex,
                isSinged
            )
        ).scheduleIoToUi(scheduler)
}
