/*
 * Fetches one Subscription by id inline on the calling thread. Unlike the write interactors, it
 * returns the value directly rather than an Observable.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.model.app.smev.Subscription
import javax.inject.Inject

internal class GetSubscriptionInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository
) {
    operator fun invoke(subscriptionId: Long): Subscription = subscriptionsRepository.getSubscription(subscriptionId)
}
