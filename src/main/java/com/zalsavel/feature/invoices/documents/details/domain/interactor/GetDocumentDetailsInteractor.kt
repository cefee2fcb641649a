/*
 * Loads the full details of one document by id and returns the repository's Single untouched, so
 * any error reaches the caller through it.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentDetails
import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetDocumentDetailsInteractor @Inject constructor(private val repository: DocumentDetailsRepository) {
    operator fun invoke(documentId: Long): Single<DocumentDetails> =
        repository.getDocumentDetails(documentId)
}
