/*
 * Exposes the repository's clear as an invokable Completable, passed through scheduleIoToUi with
 * the injected ThreadScheduler before it is returned, and leaves subscribing to the caller.
 */
package com.zalsavel.feature.cardtariffexport.domain.export

import com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ClearDownloadedDocumentsInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exportDocumentRepository: ExportDocumentRepository
) {
    operator fun invoke(): Completable = exportDocumentRepository.clear().scheduleIoToUi(threadScheduler)
}
