/*
 * Describes a document type, with its category name and the documents of that type.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.entity

data class DocumentTypeUi(
    val id: String,
    val typeName: String,
    val typeCode: String,
    val categoryName: String,
    val isActive: Boolean,
    val documents: List<DocumentUi>
)
