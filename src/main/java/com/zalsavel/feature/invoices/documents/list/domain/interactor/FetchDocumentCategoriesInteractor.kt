/*
 * Wraps a documents refresh as a stream of LCEN states: the repository's fetch Completable becomes
 * an Observable of LcenState<Unit>, moved onto threads via ThreadScheduler.
 */
package com.zalsavel.feature.invoices.documents.list.domain.interactor

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.documents.list.domain.repository.DocumentsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchDocumentCategoriesInteractor @Inject constructor(
    private val repository: DocumentsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * Each call builds a new stream that carries only the fetch's progress, no data.
     */
    operator fun invoke(): Observable<LcenState<Unit>> {
        val data = repository.fetchDocuments().toLcenEventObservable()
        return data.scheduleIoToUi(scheduler)
    }
}
