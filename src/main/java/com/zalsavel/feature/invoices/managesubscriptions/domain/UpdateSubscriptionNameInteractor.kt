/*
 * Renames an existing subscription by id through the repository. Progress and result come back as
 * an Observable of LcenState, scheduled by scheduleIoToUi with the injected ThreadScheduler, the
 * same way as the create and delete interactors.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class UpdateSubscriptionNameInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(subscriptionId: Long, subscriptionName: String): Observable<LcenState<Unit>> =
        subscriptionsRepository.updateName(subscriptionId, subscriptionName)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
