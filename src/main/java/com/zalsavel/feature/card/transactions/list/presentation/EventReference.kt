/*
 * Forwards each Event to CardTransactionsFragment.onEvent, so the fragment's handler fits where an
 * (Event) -> Unit is expected.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal class EventReference(
    private val fragment: CardTransactionsFragment
) : (Event) -> Unit {

    override operator fun invoke(event: Event) {
        fragment.onEvent(event)
    }
}
