/*
 * Deletes one document by id by passing the call unchanged to the injected details repository and
 * returning its Completable.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Completable
import javax.inject.Inject

class DeleteDocumentInteractor @Inject constructor(private val repository: DocumentDetailsRepository) {
    operator fun invoke(documentId: Long): Completable = repository.deleteDocument(documentId)
}
