/*
 * Lets the screen add one subscription from a document type code, number and name. It wraps the
 * repository's create call and exposes the result as an Observable of LcenState scheduled with the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.adddocuments.domain.model.CreateSubscriptionDocument
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class CreateSubscriptionInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        documentTypeCode: String,
        documentNumber: String,
        subscriptionName: String
    ): Observable<LcenState<Unit>> = subscriptionsRepository.create(
        listOf(CreateSubscriptionDocument(documentTypeCode, documentNumber, subscriptionName))
    )
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
