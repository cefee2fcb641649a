/*
 * Sends the documents the user entered to the subscriptions repository to be created, and
 * schedules the result through the ThreadScheduler.
 */
package com.zalsavel.feature.invoices.adddocuments.domain

import com.zalsavel.feature.invoices.adddocuments.domain.model.CreateSubscriptionDocument
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SaveAndCheckDocumentsInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The list is passed on unchanged, so any check, including on an empty list, comes from the
     * repository's create.
     */
    operator fun invoke(documents: List<CreateSubscriptionDocument>): Completable =
        subscriptionsRepository.create(documents).scheduleIoToUi(threadScheduler)
}
