/*
 * Declares the data operations behind document details: reads return Single, while delete, edit
 * and notice updates return Completable. Each interactor in this package wraps one of these
 * methods.
 */
package com.zalsavel.feature.invoices.documents.details.domain.repository

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentDetails
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.feature.invoices.documents.common.domain.entity.EditDocumentData
import com.zalsavel.legacy.model.app.smev.Document
import io.reactivex.Completable
import io.reactivex.Single

interface DocumentDetailsRepository {
    fun getDocumentDetails(documentId: Long): Single<DocumentDetails>
    fun getDocumentCategory(documentTypeCode: String): Single<DocumentType>
    fun deleteDocument(documentId: Long): Completable
    /**
     * Returns legacy Document objects; GetNoticeInteractor searches their subscriptions for a
     * notice flag.
     */
    fun getSubscriptions(): Single<List<Document>>
    fun updateNotice(subscriptionId: Long, notice: Boolean): Completable
    fun getClientInfo(): Single<ClientInfo>
    fun editDocument(data: EditDocumentData): Completable
    /**
     * GetDocumentDetailsFieldsInteractor always passes its fixed details action.
     */
    fun getDocumentFields(typeCodeId: Int, action: String): Single<List<DocumentField>>
}
