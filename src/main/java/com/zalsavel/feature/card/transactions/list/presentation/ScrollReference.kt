package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.databinding.FragmentCardTransactionsBinding

/**
 * State and binding are fixed at construction, so every call scrolls with those values.
 */
internal class ScrollReference(
    private val state: CardAnalyticsState,
    private val binding: FragmentCardTransactionsBinding
) : () -> Unit {

    // Delegates to the fragment's scroll helper used while rendering the analytics state
    override operator fun invoke() {
        CardTransactionsFragment.scroll(state, binding)
    }
}
