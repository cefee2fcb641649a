/*
 * Routes TransactionNavigator requests to the card transactions and history graphs. Each push
 * fetches the lazily injected NavController at call time and passes the bank product id inside the
 * graph's generated Args bundle.
 */
package com.zalsavel.routing.transaction

import androidx.navigation.NavController

import com.zalsavel.app.transaction.TransactionNavigator
import com.zalsavel.feature.card.transactions.list.presentation.CardTransactionsFragmentArgs
import com.zalsavel.feature.history.list.presentation.HistoryFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class TransactionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : TransactionNavigator {

    override fun pushCardTransactionsScreen(bankProductId: String) {
        navController.get().navigate(
            R.id.card_transactions_graph,
            CardTransactionsFragmentArgs(
                bankProductId
            ).toBundle()
        )
    }

    /**
     * Unlike the card screen, history always gets a fixed false as its second Args value.
     */
    override fun pushHistoryScreen(bankProductId: String) {
        navController.get().navigate(
            R.id.history_graph,
            HistoryFragmentArgs(
                bankProductId, false
            ).toBundle()
        )
    }
}
