/*
 * Keeps document types in a session-scoped reactive cache keyed by type code; reads, lookups and
 * the live stream all come from that one cache, which set replaces as a whole.
 */
package com.zalsavel.feature.invoices.documents.common.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType

import io.reactivex.Observable

import javax.inject.Inject

/**
 * In-memory implementation of [DocumentTypesStorage].
 */
class DocumentTypesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : DocumentTypesStorage {

    private var invoicesDocumentTypesCache by memory.reactiveCache<DocumentType>()

    override fun getAllLive(): Observable<List<DocumentType>> =
        invoicesDocumentTypesCache.getAllLive()

    override fun isEmpty(): Boolean = invoicesDocumentTypesCache.getAll().isEmpty()

    override fun getDocumentType(typeCode: String): DocumentType? =
        invoicesDocumentTypesCache.get(typeCode)

    override fun set(documentTypes: List<DocumentType>) {
        // On duplicate type codes, associateBy keeps the last element, so later entries win.
        val documentTypesByCode = documentTypes.associateBy { it.typeCode }
        // Clearing first inside one change drops types absent from the new list instead of
        // merging.
        invoicesDocumentTypesCache.change {
            clear()
            putAll(documentTypesByCode)
        }
    }
}
