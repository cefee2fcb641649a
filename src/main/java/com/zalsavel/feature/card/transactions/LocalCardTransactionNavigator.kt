/*
 * Declares the navigation calls made by the card transactions feature: opening operation details
 * or search for a product, going back, and opening chat.
 */
package com.zalsavel.feature.card.transactions

import androidx.navigation.fragment.FragmentNavigator

interface LocalCardTransactionNavigator {

    fun pushCardTransactionDetailsScreen(
        operationId: String,
        productId: String,
        showSuccessSnackbar: Boolean = false
    )

    fun pushCardTransactionsSearchScreen(
        productId: String,
        extras: FragmentNavigator.Extras
    )

    fun navigateBack()

    fun pushChatScreen()
}
