/*
 * Keeps document categories in a storage and loads them from the network only when that storage is
 * empty. fetchDocuments fills the storage, and getDocuments exposes the storage's live stream, so
 * subscribers get the categories once fetchDocuments has stored them.
 */
package com.zalsavel.feature.invoices.documents.list.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.feature.invoices.documents.list.domain.repository.DocumentsRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class DocumentsDataRepository @Inject constructor(
    private val documentsApi: DocumentsApi,
    private val storage: DocumentTypesStorage
) : DocumentsRepository {

    override fun fetchDocuments(): Completable {
        // The network request is made only while the storage reports empty. Later calls complete
        // at once without a request, so categories already stored are never refreshed here.
        if (storage.isEmpty()) {
            return documentsApi.getDocumentCategories()
                .convert()
                .flatMapCompletableAction { storage.set(it) }
        } else {
            // Completing without work lets callers call fetchDocuments every time without checking
            // the cache themselves.
            return Completable.complete()
        }
    }

    /**
     * The stream comes straight from the storage, so it reflects whatever fetchDocuments has
     * stored.
     */
    override fun getDocuments(): Observable<List<DocumentType>> = storage.getAllLive()
}
