/*
 * Pairs a document type with its number; typeCode returns the type's prefixed code.
 */
package com.zalsavel.legacy.domain.model.document

import java.io.Serializable

data class Document(
    val type: DocumentType,
    val number: String
) : Serializable {
    val typeCode: String
        get() = type.code
}
