/*
 * Exposes CardTransactionsEpoxyController.isHeader as an (Int) -> Boolean, telling for a list
 * position whether the controller reports a header there.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.list.presentation.list.CardTransactionsEpoxyController

internal class IsHeaderReference(
    private val controller: CardTransactionsEpoxyController
) : (Int) -> Boolean {

    override operator fun invoke(position: Int): Boolean {
        return controller.isHeader(position)
    }
}
