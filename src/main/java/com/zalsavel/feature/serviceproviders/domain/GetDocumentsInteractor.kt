/*
 * Returns the list from SubscriptionsRepository.getAll() as a Single, unchanged apart from the
 * scheduleIoToUi thread switch. Errors from the repository pass straight through to the
 * subscriber.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.smev.Document

import io.reactivex.Single

import javax.inject.Inject

class GetDocumentsInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Single<List<Document>> {
        return subscriptionsRepository
            .getAll()
            .scheduleIoToUi(threadScheduler)
    }
}
