/*
 * Describes one named category with an active flag and its documents.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.entity

data class DocumentCategoryUi(
    val id: String,
    val name: String,
    val isActive: Boolean,
    val documents: List<DocumentUi>
)
