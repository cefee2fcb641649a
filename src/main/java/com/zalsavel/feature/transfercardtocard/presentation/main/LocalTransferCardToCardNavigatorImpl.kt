/*
 * Implements the transfer screen navigator by sending each request to a suitable mechanism. The
 * navigation graph handles 3DS confirmation and going back. Other features' navigators handle
 * results, phone transfers and NFC scanning. Plain Android intents started from the host fragment
 * handle camera scanning and NFC settings.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.app.nfc.NfcCardScanNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferConfirmationAnalyticsParameters
import com.zalsavel.library.resources.ResourceReader
import io.card.payment.CardIOActivity
import javax.inject.Inject
import toothpick.Lazy

/**
 * navController is a toothpick Lazy, so it is only resolved when a navigation call first asks for
 * it.
 */
internal class LocalTransferCardToCardNavigatorImpl @Inject constructor(
    private val fragment: Fragment,
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
    private val nfcCardScanNavigator: NfcCardScanNavigator,
    private val navController: Lazy<NavController>,
    private val transferByPhoneCoordinator: TransferByPhoneNavigator,
    private val resourceReader: ResourceReader
) : LocalTransferCardToCardNavigator {

    override fun pushTransferConfirmationScreen(
        operationName: String,
        destinationProductId: String?,
        saveCard: Boolean,
        onSuccessAnalyticsParameters: TransferConfirmationAnalyticsParameters,
        templateId: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // Follows the confirm3DS graph action, passing every argument through unchanged.
        navController.get().navigate(
            TransferCardToCardFragmentDirections.confirm3DS(
                operationName,
                destinationProductId,
                saveCard,
                onSuccessAnalyticsParameters,
                templateId,
                resultBackNavigation
            )
        )
    }

    override fun pushTransferResultScreen(
        operationId: String,
        isRefinance: Boolean,
        isSamsungPay: Boolean,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // A refinance result uses its own result flow, and the operation is marked as
        // authenticated in both branches.
        if (isRefinance) {
            moneyOperationResultNavigator.pushRefinance(
                operationId,
                true,
                resultBackNavigation
            )
        } else {
            moneyOperationResultNavigator.push(
                operationId = operationId,
                authenticated = true,
                backNavigation = resultBackNavigation
            )
        }
    }

    override fun pushTransferByPhoneScreen() {
        // Opens phone transfer with a null first argument and a localized title, and always sets
        // PAYMENTS as the back target.
        transferByPhoneCoordinator.pushTransferByPhoneScreen(
            null,
            resourceReader.getString(R.string.transfer_card_to_card_phone_transfer_title),
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
        )
    }

    override fun scanCardWithCamera(requestCode: Int) {
        // Builds a card.io scanner intent with manual entry and the confirmation step turned off,
        // so the scanner returns right after reading a card.
        val cardPayScanIntent = Intent(fragment.requireContext(), CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
        }
        // Starting from the fragment sends the result to the fragment's onActivityResult under the
        // same requestCode.
        fragment.startActivityForResult(cardPayScanIntent, requestCode)
    }

    override fun scanCardWithNfc() = nfcCardScanNavigator.pushNfcCardScanScreen()

    /**
     * Opens the system NFC settings screen without waiting for a result.
     */
    override fun openNfcSettings() = fragment.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))

    override fun pop() {
        // navigateUp leaves the current destination on the NavController back stack.
        navController.get().navigateUp()
    }
}
