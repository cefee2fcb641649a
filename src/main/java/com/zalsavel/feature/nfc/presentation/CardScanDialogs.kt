/*
 * Builds the card scan flow's two dialogs as BaseFragment extensions: a bottom sheet that offers
 * camera or NFC scanning, and a prompt to turn NFC on. Callers pass every button callback, so
 * neither dialog keeps any state.
 */
package com.zalsavel.feature.nfc.presentation

import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.nfc.R

/**
 * Each dialog is shown under its own tag.
 */
const val SCAN_CARD_DIALOG_TAG = "card_scan_dialog"
const val ENABLE_NFC_DIALOG_TAG = "enable_nfc_dialog"

fun BaseFragment.showCardScanMenuDialog(onCameraSelected: () -> Unit, onNfcSelected: () -> Unit) {
    createBottomSheetDialog {
        title(R.string.nfc_scan_option_title)
        dialogButton(R.string.nfc_scan_option_camera, R.color.black, action = onCameraSelected)
        dialogButton(R.string.nfc_scan_option_nfc, R.color.black, action = onNfcSelected)
    }.show(SCAN_CARD_DIALOG_TAG)
}

fun BaseFragment.showEnableNfcDialog(onDismiss: () -> Unit, onAgree: () -> Unit) {
    createDialog {
        title(R.string.nfc_scan_enable_nfc_title)
        description(R.string.nfc_scan_enable_nfc_description)
        verticalButtonsOrientation()
        button(R.string.nfc_scan_enable_nfc_not_now, R.color.black, action = onDismiss)
        // The settings button, declared second, runs onAgree; the not-now button runs onDismiss.
        button(R.string.nfc_scan_enable_nfc_settings, R.color.black, action = onAgree)
    }.show(ENABLE_NFC_DIALOG_TAG)
}
