/*
 * Deletes a subscription by id through the repository. The outcome comes back as an Observable of
 * LcenState, scheduled by scheduleIoToUi with the injected ThreadScheduler like the other write
 * interactors.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class DeleteSubscriptionInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(subscriptionId: Long): Observable<LcenState<Unit>> = subscriptionsRepository.delete(subscriptionId)
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
