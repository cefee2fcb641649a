/*
 * Routes fingerprint UI requests: navigation to the enable-fingerprint graph goes through a lazily
 * supplied NavController, and activation or authentication dialogs go through biometric prompt
 * wrappers. Each wrapper is resolved from the fingerprint scope only on first use and then reused,
 * so hideAuthenticationDialog cancels the same wrapper that showAuthenticationDialog used. All
 * callbacks pass unchanged to the wrappers.
 */
package com.zalsavel.feature.fingerprint

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.zalsavel.app.fingerprint.FingerprintNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.fingerprint.di.FingerprintScope
import com.zalsavel.feature.fingerprint.presentation.ActivationBiometricPromptWrapper
import com.zalsavel.feature.fingerprint.presentation.AuthenticationBiometricPromptWrapper
import com.zalsavel.feature.fingerprint.presentation.enablefingerprint.EnableFingerprintFragmentArgs
import com.zalsavel.library.extensions.androidLazy

import javax.inject.Inject

import toothpick.Lazy

internal class FingerprintNavigatorImpl @Inject constructor(
    private val scope: FingerprintScope,
    private val navController: Lazy<NavController>,
) : FingerprintNavigator {

    private val authenticationPrompt: AuthenticationBiometricPromptWrapper by androidLazy {
        lateinit var biometricPrompt: AuthenticationBiometricPromptWrapper
        // The lateinit capture relies on install running its block before returning; otherwise
        // reading biometricPrompt throws.
        scope.install {
            biometricPrompt = getInstance(AuthenticationBiometricPromptWrapper::class.java, null)
        }
        biometricPrompt
    }

    /**
     * This is a separate lazy instance, so activation and authentication dialogs use different
     * wrappers.
     */
    private val activationPrompt: ActivationBiometricPromptWrapper by androidLazy {
        lateinit var biometricPrompt: ActivationBiometricPromptWrapper
        scope.install {
            biometricPrompt = getInstance(ActivationBiometricPromptWrapper::class.java, null)
        }
        biometricPrompt
    }

    /**
     * If no dialog was shown yet, this call still resolves the wrapper from the scope before
     * cancelling.
     */
    override fun hideAuthenticationDialog() {
        authenticationPrompt.cancelDialog()
    }

    override fun pushEnableFingerprintScreen(password: String) {
        // Calling get() on the Toothpick Lazy resolves the NavController at navigation time, not
        // at construction.
        navController.get().navigate(
            R.id.enable_fingerprint_graph,
            EnableFingerprintFragmentArgs(password = password).toBundle(),
        )
    }

    override fun showActivationDialog(
        activity: FragmentActivity,
        pinHash: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // The activation success callback takes no value.
        activationPrompt.showDialog(
            activity = activity,
            pinHash = pinHash,
            onSuccess = onSuccess,
            onError = onError,
            onCancel = onCancel,
        )
    }

    @SuppressLint("NewApi")
    override fun showAuthenticationDialog(
        fragment: Fragment,
        onSuccess: (String) -> Unit,
        onError: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // A fragment, not an activity, hosts this prompt, and its success callback receives a
        // String.
        authenticationPrompt.showDialog(
            fragment = fragment,
            onSuccess = onSuccess,
            onError = onError,
            onCancel = onCancel,
        )
    }
}
