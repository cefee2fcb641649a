package com.zalsavel.feature.invoices.documents.add.domain.repository

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentData
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Repository for retrieving different info related to document adding.
 *
 */
interface AddDocumentRepository {

    /**
     * Adds a document with the given [data].
     *
     * @return [Completable] that completes if document added successfully.
     */
    fun addDocument(data: AddDocumentData): Completable

    /**
     * Retrieves client info.
     *
     * @return [Single] with [ClientInfo]
     * or [Throwable] on error.
     */
    fun getClientInfo(): Single<ClientInfo>

    /**
     * Retrieves fields info by given type code id [typeCodeId].
     *
     * @return [Single] with document fields
     * or [Throwable] on error.
     */
    fun getDocumentFields(
        typeCodeId: Int,
        action: String
    ): Single<List<DocumentField>>

    /**
     * Retrieves category of document by given
     * [documentTypeCode] of document type.
     *
     * @return [Single] with document category
     * or [Throwable] on error.
     */
    fun getDocumentCategory(documentTypeCode: String): Single<DocumentType>
}
