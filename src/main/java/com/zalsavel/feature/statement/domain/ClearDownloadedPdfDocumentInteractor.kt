/*
 * Wraps the export repository's clear() Completable so callers can subscribe to it, with
 * scheduling applied through the injected ThreadScheduler.
 */
package com.zalsavel.feature.statement.domain

import com.zalsavel.feature.statement.domain.data.ExportPdfDocumentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ClearDownloadedPdfDocumentInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exportDocumentRepository: ExportPdfDocumentRepository
) {
    operator fun invoke(): Completable {
        // The caller receives no completion or error until it subscribes to the returned
        // Completable.
        return exportDocumentRepository.clear()
            .scheduleIoToUi(threadScheduler)
    }
}
