/*
 * Decrypts the stored value after fingerprint authentication and passes it to onSuccess as Base64.
 * showDialog builds the prompt, creates a decrypt cipher from storage.iv and the "fingerprint"
 * key, and starts authentication. The callback then decrypts storage.value. If decryption throws
 * or yields null, the wrapper cancels the prompt, clears storage and calls onError. Prompt errors
 * go to onCancel. cancelDialog lets the host dismiss an open prompt.
 */
package com.zalsavel.feature.fingerprint.presentation

import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalsavel.feature.fingerprint.data.FingerprintStorage
import com.zalsavel.feature.fingerprint.getDecryptCipher
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.data.exception.FingerprintException
import javax.inject.Inject

class AuthenticationBiometricPromptWrapper @Inject constructor(
    private val storage: FingerprintStorage
) {
    private val key = "fingerprint"
    private var prompt: BiometricPrompt? = null

    private fun createAuthenticationCallback(onSuccess: (String) -> Unit, onError: () -> Unit, onCancel: () -> Unit): BiometricPrompt.AuthenticationCallback {
        return buildAuthenticationCallback(onError, onCancel) { result ->
            val decrypted = result.cryptoObject?.cipher?.doFinal(Base64.decode(storage.value, Base64.NO_WRAP))
            // Null when the result has no crypto object or cipher.
            if (decrypted != null) {
                // Re-encoding with NO_WRAP gives the Base64 form of the bytes that were encrypted
                // from pinHash at activation.
                onSuccess(Base64.encodeToString(decrypted, Base64.NO_WRAP))
            } else {
                AnalyticsSender.logExceptionIfNotDebug(FingerprintException("decrypted string is null"))
                onError()
            }
        }
    }

    fun cancelDialog() {
        prompt?.cancelAuthentication()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun showDialog(
        fragment: Fragment,
        onSuccess: (String) -> Unit,
        onError: () -> Unit,
        onCancel: () -> Unit
    ) {
        // The prompt is created once and reused by later calls.
        if (this.prompt == null) {
            this.prompt = BiometricPrompt(
                fragment,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                createAuthenticationCallback(onSuccess, onError = {
                    this.prompt?.cancelAuthentication()
                    storage.clear()
                    onError()
                }, onCancel)
            )
        }

        // With no stored IV, the cipher is null, so the caller's onError runs without clearing
        // storage.
        val cipher = storage.iv?.let { getDecryptCipher(it, key) }
        val promptInfo = buildPromptInfo(fragment.requireContext())

        prompt?.authenticateWithCipher(promptInfo, cipher, onError)
    }
}
