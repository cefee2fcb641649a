/*
 * Reads one subscription's notice flag by scanning every document the repository returns: it takes
 * the first document holding a matching subscription, then that document's first matching
 * subscription.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetNoticeInteractor @Inject constructor(private val repository: DocumentDetailsRepository) {

    // Notice flag of the subscription with the given id, false if no document holds it
    operator fun invoke(subscriptionId: Long): Single<Boolean> =
        repository.getSubscriptions().map { documents ->
            documents.firstOrNull { document ->
                document.subscriptions.any { subscription ->
                    subscription.id == subscriptionId
                }
            }?.subscriptions?.firstOrNull { subscription ->
                subscription.id == subscriptionId
            }?.notice ?: false
        }
}
