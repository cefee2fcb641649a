/*
 * Runnable that, when run, starts the fragment's subscription intro animations for the stored
 * index and state, handing in a callback that reports the intro as shown.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.view.View

internal class SubscriptionIntroRunnable(
    private val view: View,
    private val fragment: CardTransactionsFragment,
    private val index: Int,
    private val state: CardTransactionsState
) : Runnable {

    override fun run() {
        // requireNotNull throws IllegalArgumentException if subscriptionTransUiEntity is null when
        // run executes.
        this.fragment.subscriptionIntroController.runAnimations(
            index,
            requireNotNull(state.subscriptionTransUiEntity),
            SubscriptionIntroShownReference(this.fragment.viewModel)
        )
    }
}
