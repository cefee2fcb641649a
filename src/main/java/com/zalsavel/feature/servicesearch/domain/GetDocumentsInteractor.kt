/*
 * Wraps the repository's list of all subscriptions, each a Document, in a Single that runs on the
 * IO scheduler and delivers its result on the UI thread.
 */
package com.zalsavel.feature.servicesearch.domain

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
        // Only adds threading; the repository decides what the list contains and how it is
        // fetched.
        return subscriptionsRepository.getAll().scheduleIoToUi(threadScheduler)
    }
}
