/*
 * Sets or clears the notice flag of one subscription by forwarding id and flag to the details
 * repository, without reading the current state first.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateNoticeInteractor @Inject constructor(private val repository: DocumentDetailsRepository) {
    operator fun invoke(subscriptionId: Long, notice: Boolean): Completable =
        repository.updateNotice(subscriptionId, notice)
}
