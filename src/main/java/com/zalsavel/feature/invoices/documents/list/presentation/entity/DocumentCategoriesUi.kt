/*
 * Holds document types and groups them by a key the caller supplies.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.entity

data class DocumentCategoriesUi(
    val types: List<DocumentTypeUi>,
    private val grouping: (DocumentTypeUi) -> String
) {
    /**
     * Computed once at construction; groupBy keeps keys in first-seen order.
     */
    val categories = types.groupBy(grouping).entries
}
