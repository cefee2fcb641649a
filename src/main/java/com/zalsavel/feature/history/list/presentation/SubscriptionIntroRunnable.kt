/*
 * Runs the fragment's subscription intro animations for one list position, passing a callback that
 * reports the intro as shown to the view model.
 */
package com.zalsavel.feature.history.list.presentation

import android.view.View

class SubscriptionIntroRunnable(
    private val view: View,
    private val fragment: HistoryFragment,
    private val position: Int,
    private val state: HistoryTransactionsState
) : Runnable {

    override fun run() {
        // requireNotNull throws IllegalArgumentException if the state has no subscription entity
        // when this runs.
        fragment.subscriptionIntroController.runAnimations(
            position,
            requireNotNull(state.subTransactionUiEntity),
            SetSubscriptionIntroShown(fragment.viewModel)
        )

    }
}
