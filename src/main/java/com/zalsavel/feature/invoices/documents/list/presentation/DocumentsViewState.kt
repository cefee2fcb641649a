/*
 * Immutable snapshot the documents screen renders: load status, empty-hint flag and grouped
 * categories.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentCategoriesUi

data class DocumentsViewState(
    val displayDocumentsHint: Boolean,
    val documentsState: LcenState<Unit>,
    val categories: DocumentCategoriesUi
)
