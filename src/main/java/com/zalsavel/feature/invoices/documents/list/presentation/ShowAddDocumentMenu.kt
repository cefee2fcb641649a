/*
 * Event asking the view to show a menu of document types that can be added to one category.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowAddDocumentMenu(
    val categoryName: String,
    val availableDocuments: List<Pair<String, String>> // TypeName - TypeCode
) : Event
