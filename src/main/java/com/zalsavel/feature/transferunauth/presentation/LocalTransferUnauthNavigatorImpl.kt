/*
 * Implements the unauthenticated transfer navigator. Going back and opening the confirmation step
 * go through the Jetpack NavController, which is held lazily and resolved on each call. Card
 * scanning is a card.io Intent, and the result screen goes through the shared
 * MoneyOperationResultNavigator with authenticated set to false.
 */
package com.zalsavel.feature.transferunauth.presentation

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.feature.transferunauth.presentation.form.TransferUnauthFragmentDirections

import io.card.payment.CardIOActivity

import javax.inject.Inject

import toothpick.Lazy

class LocalTransferUnauthNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val activity: FragmentActivity,
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator
) : LocalTransferUnauthNavigator {

    override fun pop() {
        navController.get().popBackStack()
    }

    /**
     * Only builds the Intent, and the caller must launch it. Manual entry and the card.io
     * confirmation step are suppressed, so scanning returns straight after a card is read.
     */
    override fun pushCardScanScreen(): Intent {
        return Intent(activity, CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
        }
    }

    override fun pushConfirmationScreen() {
        navController.get().navigate(TransferUnauthFragmentDirections.confirmTransferUnauth())
    }

    override fun pushMoneyOperationResultScreen(digitalId: String) {
        moneyOperationResultNavigator.push(
            operationId = digitalId,
            authenticated = false
        )
    }
}
