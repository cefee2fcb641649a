/*
 * Builds document categories with invoices attached to their documents, and rebuilds them whenever
 * documents, invoices or subscriptions change. combineLatest merges the three sources, and each
 * combined triple goes to mapCategoriesToInvoices, which fills every document's invoices from the
 * shared invoice list.
 */
package com.zalsavel.feature.invoices.documents.list.domain.interactor

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.feature.api.invoices.InvoicesFeature
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.feature.invoices.documents.list.domain.repository.DocumentsRepository
import com.zalsavel.legacy.model.app.smev.Subscription
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class GetDocumentCategoriesInteractor @Inject constructor(
    private val repository: DocumentsRepository,
    private val invoicesFeature: InvoicesFeature,
    private val subscriptionsRepository: SubscriptionsRepository
) {
    operator fun invoke(): Observable<List<DocumentType>> {
        // combineLatest waits until all three sources have emitted once. Invoice and subscription
        // errors become an empty list, so only a getDocuments error ends this stream.
        return Observable.combineLatest(
            repository.getDocuments(),
            invoicesFeature.fetch(false).andThen(invoicesFeature.allLive).onErrorReturnItem(emptyList()),
            subscriptionsRepository.getAllLive(false).flatten().onErrorReturnItem(emptyList()),
            Function3 { documentTypes: List<DocumentType>, invoices: List<Invoice>, subscriptions: List<Subscription> ->
                mapCategoriesToInvoices(documentTypes, invoices, subscriptions)
            }
        )
    }

    private fun mapCategoriesToInvoices(
        documentTypes: List<DocumentType>,
        invoices: List<Invoice>,
        subscriptions: List<Subscription>
    ): List<DocumentType> {
        // An invoice goes to a document when the subscription ids match, the category code lacks
        // the UIN_ prefix and that subscription has a notice. For example, a document on
        // subscription 7 whose notice is false gets an empty list, as does any document in
        // category UIN_A.
        return documentTypes.attachInvoicesToDocuments { category, document ->
            invoices.filter { it.subscriptionId == document.subscriptionId && !category.typeCode.startsWith("UIN_") &&
                subscriptions.hasNoticeForSubscription(document.subscriptionId)
            }
        }
    }
}
