/*
 * Submits edited document data by passing it unchanged to the details repository, so completion or
 * failure of the returned Completable comes only from the repository.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.feature.invoices.documents.common.domain.entity.EditDocumentData
import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Completable
import javax.inject.Inject

class EditDocumentInteractor @Inject constructor(private val repository: DocumentDetailsRepository) {
    operator fun invoke(data: EditDocumentData): Completable = repository.editDocument(data)
}
