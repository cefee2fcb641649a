/*
 * Event carrying the document list from which the add-subscription choices are offered.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.legacy.model.app.smev.Document

internal data class ShowAddSubscription(
    val documents: List<Document>
) : Event
