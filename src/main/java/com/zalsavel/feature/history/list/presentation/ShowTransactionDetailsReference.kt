/*
 * Forwards a transaction's uid and its category icon background colour, in that order, to
 * showTransactionDetailsRequested on the view model, so the handler fits a two-string callback.
 */
package com.zalsavel.feature.history.list.presentation

internal class ShowTransactionDetailsReference(
    receiver: HistoryViewModel
) : (@kotlin.ParameterName(name = "transactionUid") String, @kotlin.ParameterName(name = "transactionCategoryIconBackgroundColor") String)
-> Unit {
    private val viewModel = receiver

    override fun invoke(
        transactionUid: String,
        transactionCategoryIconBackgroundColor: String
    ) {
        viewModel.showTransactionDetailsRequested(
            transactionUid, transactionCategoryIconBackgroundColor)
    }
}
