/*
 * Implements the screen's navigation by forwarding each call to an injected feature navigator.
 * Transfers in both directions share InternalTransferNavigator.pushRefill, and card activation
 * picks a flow by card type. Only creditNavigator receives the hosting FragmentActivity.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.cardactivation.CardActivationPanNavigator
import com.zalsavel.app.cardactivation.CardActivationPinNavigator
import com.zalsavel.app.credit.CreditNavigator
import com.zalsavel.app.deposit.CloseDepositNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class LocalCardUnclosableNavigatorImpl @Inject constructor(
    private val fragmentActivity: FragmentActivity,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val cardActivationPanNavigator: CardActivationPanNavigator,
    private val cardActivationPinNavigator: CardActivationPinNavigator,
    private val creditNavigator: CreditNavigator,
    private val closeDepositNavigator: CloseDepositNavigator,
    private val rootNavigator: RootNavigator
) : LocalCardUnclosableNavigator {

    // Virtual card activation is available only while its feature toggle is on.
    private fun pushCardActivationPinIfEnabled(productId: String, isVirtual: Boolean) {
        // With the toggle off this does nothing, so requesting activation of a virtual card leaves
        // the user on this screen.
        if (flipperPointIsEnabled(Features.virtualCardActivationFeature)) {
            cardActivationPinNavigator.pushCardActivationPinScreen(productId, isVirtual)
        }
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushCardActivationScreen(productId: String, isVirtual: Boolean) {
        // Physical cards always use the PAN flow; virtual cards go to the PIN flow, which also
        // receives isVirtual.
        if (isVirtual) {
            pushCardActivationPinIfEnabled(productId, isVirtual)
        } else {
            cardActivationPanNavigator.pushCardActivationPanScreen(productId)
        }
    }

    override fun pushCloseDepositScreen(bankProductId: String) {
        closeDepositNavigator.pushCloseDepositScreen(bankProductId)
    }

    override fun pushCreditScreen(productId: String) {
        creditNavigator.pushCreditScreen(fragmentActivity, productId)
    }

    override fun pushRefillScreen(operationName: String, destinationId: String, amount: Long?, currencyCode: String?) {
        // Refill: the card is the destination and the source is null; a null amount is sent as 0.
        internalTransferNavigator.pushRefill(operationName, null, destinationId, amount ?: 0, currencyCode)
    }

    override fun pushWithdrawScreen(
        operationName: String,
        sourceId: String,
        amount: Long?,
        currencyCode: String?
    ) {
        // Withdraw uses the same call with the roles swapped: the card is the source, the
        // destination is null, and the amount again defaults to 0.
        internalTransferNavigator.pushRefill(operationName, sourceId, null, amount ?: 0, currencyCode)
    }
}
