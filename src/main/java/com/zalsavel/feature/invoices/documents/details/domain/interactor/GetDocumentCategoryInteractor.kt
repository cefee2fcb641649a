/*
 * Looks up the document type for a type code string by delegating to the details repository, which
 * alone decides what an unknown or empty code yields.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetDocumentCategoryInteractor @Inject constructor(
    private val repository: DocumentDetailsRepository) {
    operator fun invoke(documentTypeCode: String): Single<DocumentType> =
        repository.getDocumentCategory(documentTypeCode)
}
