/*
 * Declares QR and barcode scan screens; both default back navigation to PAYMENTS, and the QR scan
 * also takes an optional bank product id.
 */
package com.zalsavel.app.codescan

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface CodeScanNavigator {
    fun pushQrCodeScanScreen(bankProductId: String? = null, backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS)
    fun pushBarCodeScanScreen(backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS)
}
