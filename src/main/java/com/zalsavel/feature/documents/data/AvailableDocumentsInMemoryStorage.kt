/*
 * Keeps lists of available export documents keyed by string in a map delegated to the injected
 * SessionMemory. Repositories read from it before calling the network and write to it after a
 * successful fetch.
 */
package com.zalsavel.feature.documents.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.feature.documents.domain.AvailableDocumentStorage
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import javax.inject.Inject

internal class AvailableDocumentsInMemoryStorage @Inject constructor(memory: SessionMemory) : AvailableDocumentStorage {

    private var availableDocumentsCache by memory.map<String, List<ExportAvailableDocument>>()

    /**
     * A null result means there is no entry for the key, and the repositories treat that as a
     * cache miss.
     */
    override fun get(key: String): List<ExportAvailableDocument>? =
        availableDocumentsCache[key]

    override fun set(key: String, documents: List<ExportAvailableDocument>) {
        availableDocumentsCache[key] = documents
    }

}
