/*
 * Wraps the repository's getAllLive stream into a filtered list of documents, with the work
 * scheduled from IO to UI through the injected ThreadScheduler.
 */
package com.zalsavel.feature.invoices.subscriptions.domain

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Each call to invoke builds a new chain that passes false to getAllLive, and the filter runs on
 * every list the stream emits.
 */
class GetDocumentsInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler
) {
    // Documents whose type code contains "UIN" are left out
    operator fun invoke(): Observable<List<Document>> =
        subscriptionsRepository.getAllLive(false)
            .filterList { document -> !document.typeCode.contains("UIN") }
            .scheduleIoToUi(threadScheduler)
}
