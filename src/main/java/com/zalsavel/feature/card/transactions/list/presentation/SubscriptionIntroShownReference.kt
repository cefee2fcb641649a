/*
 * A () -> Unit that calls setSubscriptionIntroShownRequested; SubscriptionIntroRunnable passes it
 * to the intro animations.
 */
package com.zalsavel.feature.card.transactions.list.presentation

internal class SubscriptionIntroShownReference(
    private val viewModel: CardTransactionsViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.setSubscriptionIntroShownRequested()
    }
}
