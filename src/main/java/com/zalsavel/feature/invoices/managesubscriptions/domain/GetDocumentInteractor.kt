/*
 * Looks up a Document by type code directly from the repository without scheduling. The result is
 * nullable, so callers must handle a missing document.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.model.app.smev.Document
import javax.inject.Inject

internal class GetDocumentInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository
) {
    operator fun invoke(documentTypeCode: String): Document? = subscriptionsRepository.getDocument(documentTypeCode)
}
