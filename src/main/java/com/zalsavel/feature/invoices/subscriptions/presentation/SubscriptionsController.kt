/*
 * Builds an Epoxy list that flattens the documents into one row per subscription, labelled with
 * the subscription name and the document kind. A click calls back with both the parent document
 * and the subscription.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.invoices.subscriptions.presentation.view.DocumentItemViewModel_
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription

internal class SubscriptionsController(
    private val onItemClick: (Document, Subscription) -> Unit
) : TypedEpoxyController<List<Document>>() {

    override fun buildModels(data: List<Document>?) {
        // A null list renders nothing, and a document without subscriptions adds no rows.
        for (document in data.orEmpty()) {
            // Each id combines the type code with the subscription id, so ids stay unique only
            // while each such pair is unique.
            document.subscriptions.forEach { subscription ->
                add(
                    DocumentItemViewModel_()
                        .id("document_${document.typeCode}_subscription_${subscription.id}")
                        .documentName(subscription.name)
                        .documentKind(document.name.orEmpty())
                        .clickListener { onItemClick(document, subscription) }
                )
            }
        }
    }
}
