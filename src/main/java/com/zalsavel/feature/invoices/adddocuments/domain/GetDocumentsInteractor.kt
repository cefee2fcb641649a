/*
 * Loads every subscription from the repository and turns the list into screen data for one
 * service. The result is wrapped in LCEN states, and an empty result for that service can be
 * turned into an error state. Work is scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.invoices.adddocuments.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.adddocuments.presentation.model.DocumentsDataUi
import com.zalsavel.feature.invoices.adddocuments.presentation.model.mapErrorIfEmpty
import com.zalsavel.feature.invoices.adddocuments.presentation.model.toDocumentsDataUi
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import javax.inject.Inject

class GetDocumentsInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler,
    private val resourceReader: ResourceReader
) {

    /**
     * Order matters here. The list is converted to DocumentsDataUi before it is wrapped, so
     * mapErrorIfEmpty sees the converted data together with serviceId and the ResourceReader.
     * scheduleIoToUi is applied last, so it covers the whole chain above it.
     */
    operator fun invoke(serviceId: String): Observable<LcenState<DocumentsDataUi>> = subscriptionsRepository.getAll()
        .map { it.toDocumentsDataUi(serviceId) }
        .toLcenEventObservable()
        .map { lcenState -> lcenState.mapErrorIfEmpty(resourceReader, serviceId) }
        .scheduleIoToUi(threadScheduler)
}
