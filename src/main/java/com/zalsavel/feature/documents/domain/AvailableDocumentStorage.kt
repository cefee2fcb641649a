/*
 * Defines a cache of exportable document lists stored under a string key. The nullable result of
 * get lets callers tell a missing entry from an empty list.
 */
package com.zalsavel.feature.documents.domain

import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument

interface AvailableDocumentStorage {

    fun get(key: String): List<ExportAvailableDocument>?

    fun set(key: String, documents: List<ExportAvailableDocument>)
}
