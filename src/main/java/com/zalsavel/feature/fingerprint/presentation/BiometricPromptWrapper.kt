package com.zalsavel.feature.fingerprint.presentation

import android.content.Context
import androidx.biometric.BiometricPrompt
import com.zalsavel.feature.R
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import javax.crypto.Cipher

/**
 * @param onResult callback invoked with the successful authentication result
 */
internal fun buildAuthenticationCallback(
    onError: () -> Unit,
    onCancel: () -> Unit,
    onResult: (BiometricPrompt.AuthenticationResult) -> Unit
) = object : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Any error code ends the prompt and calls onCancel. onError is left to failed cipher
        // work, because the authentication wrapper clears the stored credential on it, and a
        // lockout or timeout must not do that.
        onCancel()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Exceptions thrown by onResult, such as a failing doFinal, are logged and reported
        // through onError.
        try {
            onResult(result)
        } catch (exception: Exception) {
            AnalyticsSender.logExceptionIfNotDebug(exception)
            onError()
        }
    }
}

internal fun buildPromptInfo(context: Context): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo.Builder()
        .setTitle(context.getString(R.string.fingerprint_dialog_title))
        .setSubtitle(context.getString(R.string.fingerprint_dialog_description))
        .setNegativeButtonText(context.getString(R.string.fingerprint_dialog_button))
        .build()
}

internal fun BiometricPrompt.authenticateWithCipher(promptInfo: BiometricPrompt.PromptInfo, cipher: Cipher?, onError: () -> Unit) {
    // With no cipher the prompt is never shown and onError runs at once.
    if (cipher != null) {
        authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    } else {
        onError()
    }
}
