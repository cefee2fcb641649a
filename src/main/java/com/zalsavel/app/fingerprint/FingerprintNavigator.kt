/*
 * Declares the fingerprint dialogs and the enable-fingerprint screen. Activation takes a PIN hash
 * and reports its outcome through callbacks, while authentication hands a PIN hash back to
 * onSuccess.
 */
package com.zalsavel.app.fingerprint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FingerprintNavigator {

    /**
     * In both dialogs, onCancel defaults to a no-op, so callers may leave it out.
     */
    fun showActivationDialog(
        activity: FragmentActivity,
        pinHash: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onCancel: (() -> Unit) = {}
    )

    fun showAuthenticationDialog(
        fragment: Fragment,
        onSuccess: (pinHash: String) -> Unit,
        onError: () -> Unit,
        onCancel: (() -> Unit) = {}
    )

    fun hideAuthenticationDialog()

    fun pushEnableFingerprintScreen(password: String)

}
