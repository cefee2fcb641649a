/*
 * Helpers that GetDocumentCategoriesInteractor uses to merge documents, subscriptions and
 * invoices.
 */
package com.zalsavel.feature.invoices.documents.list.domain.interactor

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription
import io.reactivex.Observable

/**
 * Uses the first subscription with the given id. If none matches, the result is true, so an empty
 * list counts every id as having a notice.
 */
internal fun List<Subscription>.hasNoticeForSubscription(id: Long): Boolean {
    return firstOrNull { it.id == id }?.notice ?: true
}

/**
 * Concatenates every legacy Document's subscriptions in order and keeps duplicates. An empty
 * document list maps to an empty list.
 */
internal fun Observable<List<Document>>.flatten(): Observable<List<Subscription>> {
    return map { documents ->
        val subscriptions = mutableListOf<Subscription>()
        documents.forEach { subscriptions.addAll(it.subscriptions) }
        subscriptions
    }
}

/**
 * Returns copies of every type and document, with each document's invoices replaced by what the
 * lambda returns for that type and document.
 */
internal fun List<DocumentType>.attachInvoicesToDocuments(
    documentsToInvoices: (DocumentType, com.zalsavel.feature.invoices.documents.common.domain.entity.Document) -> List<Invoice>
): List<DocumentType> {
    return map { type ->
        type.copy(
            documents = type.documents.map { document ->
                document.copy(invoices = documentsToInvoices(type, document))
            }
        )
    }
}
