package com.zalsavel.feature.invoices.documents.add.domain.interactor

import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import io.reactivex.Single
import javax.inject.Inject

/**
 * Interactor responsible for retrieving document fields.
 *
 * @property repository an [AddDocumentRepository] to be used for retrieving data from.
 */
class GetAddDocumentFieldsInteractor @Inject constructor(private val repository: AddDocumentRepository) {

    /**
     * Sends request to retrieve fields info
     * by given type code id [typeCodeId].
     *
     * @return [Single] with document fields
     * or [Throwable] on error.
     */
    operator fun invoke(typeCodeId: Int): Single<List<DocumentField>> =
        repository.getDocumentFields(typeCodeId, "create")
}
