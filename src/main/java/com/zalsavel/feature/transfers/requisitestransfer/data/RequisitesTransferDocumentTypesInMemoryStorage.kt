/*
 * Caches document types per recipient subtype in a map delegated from the injected SessionMemory.
 * Lookups go either by subtype or by document code across every cached subtype.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import javax.inject.Inject

/**
 * Инмемори кэш для типов документов: [RecipientSubtype] -> [List]<[DocumentType]>
 */
class RequisitesTransferDocumentTypesInMemoryStorage @Inject constructor(
    memory: SessionMemory,
) : RequisitesTransferDocumentTypesStorage {

    private val requisitesTransferDocumentTypesCache: MutableMap<RecipientSubtype, List<DocumentType>> by memory.map()

    override fun set(
        recipientSubtype: RecipientSubtype,
        documentTypes: List<DocumentType>,
    ) {
        requisitesTransferDocumentTypesCache[recipientSubtype] = documentTypes
    }

    override fun get(recipientSubtype: RecipientSubtype): List<DocumentType> {
        return requisitesTransferDocumentTypesCache[recipientSubtype] ?: emptyList()
    }

    /**
     * Flattens all cached lists and returns the first type whose code matches, or null if none
     * does. With duplicate codes, the result depends on the map's iteration order.
     */
    override fun get(code: String): DocumentType? {
        return requisitesTransferDocumentTypesCache.values.flatten()
            .firstOrNull { documentType -> documentType.code == code }
    }

    /**
     * An absent subtype and a stored empty list both count as empty, just as get returns an empty
     * list for either.
     */
    override fun isEmpty(recipientSubtype: RecipientSubtype): Boolean {
        val types = requisitesTransferDocumentTypesCache[recipientSubtype]
        return types.isNullOrEmpty()
    }
}
