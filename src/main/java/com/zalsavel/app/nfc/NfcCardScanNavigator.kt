/*
 * Contract with one no-argument call for pushing the NFC card scan screen.
 */
package com.zalsavel.app.nfc

interface NfcCardScanNavigator {
    fun pushNfcCardScanScreen()
}
