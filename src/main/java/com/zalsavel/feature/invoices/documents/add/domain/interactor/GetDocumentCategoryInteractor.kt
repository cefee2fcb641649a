package com.zalsavel.feature.invoices.documents.add.domain.interactor

import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import io.reactivex.Single
import javax.inject.Inject

/**
 * Interactor responsible for retrieving category of document.
 *
 * @property repository an [AddDocumentRepository] to be used for retrieving data from.
 */
class GetDocumentCategoryInteractor @Inject constructor(private val repository: AddDocumentRepository) {

    /**
     * Sends request to retrieve category of document by given
     * [documentTypeCode] of document type.
     *
     * @return [Single] with document category
     * or [Throwable] on error.
     */
    operator fun invoke(documentTypeCode: String): Single<DocumentType> =
        repository.getDocumentCategory(documentTypeCode)

}
