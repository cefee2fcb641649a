/*
 * Carries out attach-card navigation through the injected fragment, activity and NFC scan
 * navigator. Exit goes through the activity's back handling. NFC settings open as the system
 * settings screen. Camera scanning launches the card.io scanner for a result. NFC scanning is
 * handed to the NFC navigator.
 */
package com.zalsavel.feature.attached.card.add.presentation

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.zalsavel.app.nfc.NfcCardScanNavigator

import io.card.payment.CardIOActivity

import javax.inject.Inject

class LocalAttachCardNavigatorImpl @Inject constructor(
    private val fragment: Fragment,
    private val activity: Activity,
    private val nfcCardScanNavigator: NfcCardScanNavigator
) : LocalAttachCardNavigator {

    override fun exit() {
        activity.onBackPressed()
    }

    override fun openNfcSettings() {
        fragment.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun scanCard() {
        val scanIntent = Intent(fragment.requireContext(), CardIOActivity::class.java)
        // These card.io flags hide the manual-entry option and skip the confirmation screen after
        // a capture.
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)

        // Because the fragment starts the scan, the result goes to the fragment's
        // onActivityResult, which must check for this same request code.
        fragment.startActivityForResult(scanIntent, 1122)
    }

    override fun scanNfcCard() {
        nfcCardScanNavigator.pushNfcCardScanScreen()
    }
}
