/*
 * Navigation contract for the card-to-card transfer screen: it moves to the confirmation, result
 * and phone-transfer screens, starts camera or NFC card scanning, opens NFC settings and goes
 * back.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferConfirmationAnalyticsParameters

internal interface LocalTransferCardToCardNavigator {

    fun pushTransferConfirmationScreen(
        operationName: String,
        destinationProductId: String?,
        saveCard: Boolean,
        onSuccessAnalyticsParameters: TransferConfirmationAnalyticsParameters,
        templateId: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )

    /**
     * In the implementation, isRefinance picks between two result flows, and isSamsungPay is not
     * used.
     */
    fun pushTransferResultScreen(
        operationId: String,
        isRefinance: Boolean,
        isSamsungPay: Boolean,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )

    fun pushTransferByPhoneScreen()

    /**
     * requestCode is the activity request code that the camera scan result comes back under.
     */
    fun scanCardWithCamera(requestCode: Int)

    fun scanCardWithNfc()

    fun openNfcSettings()

    fun pop()
}
