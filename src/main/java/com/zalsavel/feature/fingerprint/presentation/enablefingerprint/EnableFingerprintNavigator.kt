/*
 * Declares the screen's exits: an activation dialog with success and error callbacks, and the main
 * screen.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

internal interface EnableFingerprintNavigator {

    fun showActivationDialog(
        pinHash: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    )

    fun pushMainScreen()
}
