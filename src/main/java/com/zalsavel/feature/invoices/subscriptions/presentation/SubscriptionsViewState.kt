/*
 * Immutable snapshot of the screen: reload progress plus the list, which is null before loading.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.model.app.smev.Document

internal data class SubscriptionsViewState(
    val documentsState: LcenState<Unit>,
    val documents: List<Document>?
)
