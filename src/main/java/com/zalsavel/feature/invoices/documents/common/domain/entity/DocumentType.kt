/*
 * Immutable document type with its category and its nested Document list, so one instance reaches
 * down through documents to invoices.
 */
package com.zalsavel.feature.invoices.documents.common.domain.entity

/**
 * The subscription flag is non-null here, while AddDocumentResult carries it as nullable.
 */
data class DocumentType(
    val typeName: String,
    val typeCode: String,
    val shortDocumentName: String,
    val mask: String?,
    val subscription: Boolean,
    val typeCodeId: Int,
    val isActive: Boolean,
    val categoryName: String,
    val categoryId: String,
    val menuOnly: Boolean,
    val documents: List<Document>,
)
