/*
 * Implements the document details repository on top of the documents API, the legacy API for
 * client info, and a document type storage. Reads pass network responses through convert(). Delete
 * and edit pass their result through convertOperationResult() and then run fetchDocuments, so the
 * stored document types are reloaded after each change. getDocumentCategory reads only from that
 * storage and never calls the network.
 */
package com.zalsavel.feature.invoices.documents.details.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import com.zalsavel.feature.invoices.documents.common.data.network.entity.UpdateNoticeRequest
import com.zalsavel.feature.invoices.documents.common.data.network.entity.toNetworkRequest
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentDetails
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.feature.invoices.documents.common.domain.entity.EditDocumentData
import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.model.app.smev.Document
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DocumentDetailsDataRepository @Inject constructor(
    private val api: Api,
    private val documentsApi: DocumentsApi,
    private val documentCategoriesStorage: DocumentTypesStorage
) : DocumentDetailsRepository {

    /**
     * fromCallable reads the storage at subscription time, not at call time, so the result
     * reflects the latest fetchDocuments run. An exception thrown by the storage reaches the
     * subscriber as onError.
     */
    override fun getDocumentCategory(documentTypeCode: String): Single<DocumentType> =
        Single.fromCallable {
            documentCategoriesStorage.getDocumentType(documentTypeCode)
        }

    override fun getDocumentDetails(documentId: Long): Single<DocumentDetails> =
        documentsApi.getDocumentDetails(documentId).convert()

    override fun getDocumentFields(typeCodeId: Int, action: String): Single<List<DocumentField>> =
        documentsApi.getDocumentFields(typeCodeId, action).convert()

    override fun deleteDocument(documentId: Long): Completable {
        // andThen subscribes to fetchDocuments only after the delete result completes; if the
        // delete fails, the refresh never runs and the storage keeps its old types.
        return documentsApi.deleteDocument(documentId)
            .convertOperationResult()
            .andThen(fetchDocuments())
    }

    override fun editDocument(data: EditDocumentData): Completable {
        return documentsApi.editDocument(data.toNetworkRequest())
            .convertOperationResult()
            .andThen(fetchDocuments())
    }

    /**
     * Both delete and edit use this method. It downloads the categories and passes the list to
     * documentCategoriesStorage.set inside the Completable chain, so the storage changes only when
     * a subscriber runs it.
     */
    private fun fetchDocuments(): Completable {
        return documentsApi.getDocumentCategories()
            .convert()
            .flatMapCompletableAction {
                documentCategoriesStorage.set(it)
            }
    }

    override fun getSubscriptions(): Single<List<Document>> = documentsApi.getSubscriptions().convert()

    /**
     * The third request argument is always true here; only subscriptionId and notice come from the
     * caller. Unlike delete and edit, no category refresh follows this update.
     */
    override fun updateNotice(subscriptionId: Long, notice: Boolean): Completable =
        UpdateNoticeRequest(subscriptionId, notice, true).let { request ->
            documentsApi
                .updateNotice(request)
                .convertOperationResult()
        }

    override fun getClientInfo(): Single<ClientInfo> = api.getClientInfo().convert()
}
