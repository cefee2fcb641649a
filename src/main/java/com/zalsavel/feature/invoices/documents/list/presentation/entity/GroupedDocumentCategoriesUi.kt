/*
 * Holds document categories and groups them by a caller-supplied key.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.entity

data class GroupedDocumentCategoriesUi(
    val categories: List<DocumentCategoryUi>,
    private val grouping: (DocumentCategoryUi) -> String
) {
    /**
     * Each entry pairs a key with its categories, in first-seen order.
     */
    val groups = categories.groupBy(grouping).entries
}
