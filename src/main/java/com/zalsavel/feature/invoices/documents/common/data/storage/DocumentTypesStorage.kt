package com.zalsavel.feature.invoices.documents.common.data.storage

import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType

import io.reactivex.Observable

/**
 * Storage which holds document types.
 */
interface DocumentTypesStorage {

    /**
     * Returns an [Observable] of the list of current document types.
     */
    fun getAllLive(): Observable<List<DocumentType>>

    /**
     * Returns document type identified as [typeCode].
     */
    fun getDocumentType(typeCode: String): DocumentType?

    /**
     * Returns true, if there are no document types stored, false otherwise.
     */
    fun isEmpty(): Boolean

    /**
     * Sets a new list of [documentTypes], replacing the current list completely.
     */
    fun set(documentTypes: List<DocumentType>)
}
