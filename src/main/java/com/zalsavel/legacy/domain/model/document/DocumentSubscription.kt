/*
 * Holds one serializable subscription tied to a document, with names, an optional icon URL and
 * enabled flags; documentNumber and documentType read through to the wrapped document.
 */
package com.zalsavel.legacy.domain.model.document

import java.io.Serializable

data class DocumentSubscription(
    val document: Document,
    val documentName: String,
    val iconUrl: String?,
    val canBeEnabled: Boolean,
    val id: Long,
    val subscriptionName: String,
    val enabled: Boolean,
    val migratedFrom: String?
) : Serializable {

    val documentNumber: String
        get() = document.number

    val documentType: DocumentType
        get() = document.type
}
