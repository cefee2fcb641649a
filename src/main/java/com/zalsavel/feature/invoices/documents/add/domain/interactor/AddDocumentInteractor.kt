package com.zalsavel.feature.invoices.documents.add.domain.interactor

import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository
import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentData
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Interactor responsible for adding document.
 *
 * @property repository a reference to an add document repository to perform document adding.
 */
class AddDocumentInteractor @Inject constructor(
    private val repository: AddDocumentRepository
) {

    /**
     * Adds a document with the given [data].
     *
     * @return [Completable] from the repository.
     */
    operator fun invoke(data: AddDocumentData): Completable = repository.addDocument(data)
}
