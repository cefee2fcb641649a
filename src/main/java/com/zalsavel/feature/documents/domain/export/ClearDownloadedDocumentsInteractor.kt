/*
 * Wraps the export repository's clear call in a Completable whose work is scheduled through
 * scheduleIo on the injected thread scheduler, so callers get one ready-scheduled clear operation.
 */
package com.zalsavel.feature.documents.domain.export

import com.zalsavel.feature.documents.domain.ExportDocumentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIo

import io.reactivex.Completable

import javax.inject.Inject

class ClearDownloadedDocumentsInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exportDocumentRepository: ExportDocumentRepository
) {

    operator fun invoke(): Completable {
        return exportDocumentRepository.clear().scheduleIo(threadScheduler)
    }
}
