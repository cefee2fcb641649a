/*
 * Encrypts a PIN hash with a cipher that BiometricPrompt unlocks, then stores the ciphertext and
 * IV for later decryption. showDialog builds the prompt, gets an encrypt cipher for the
 * "fingerprint" key and starts authentication. On success the callback encrypts the decoded hash
 * and writes both values to FingerprintStorage. A failure in that step deletes the key and clears
 * storage before calling onError. Prompt errors go to onCancel.
 */
package com.zalsavel.feature.fingerprint.presentation

import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalsavel.feature.fingerprint.clearKey
import com.zalsavel.feature.fingerprint.data.FingerprintStorage
import com.zalsavel.feature.fingerprint.getEncryptCipher
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.data.exception.FingerprintException
import javax.inject.Inject

class ActivationBiometricPromptWrapper @Inject constructor(
    private val storage: FingerprintStorage
) {
    /**
     * The same string is used in AuthenticationBiometricPromptWrapper for getDecryptCipher, so the
     * two must stay equal.
     */
    private val key = "fingerprint"
    private var prompt: BiometricPrompt? = null

    private fun createAuthenticationCallback(pinHash: String, onSuccess: () -> Unit, onError: () -> Unit, onCancel: () -> Unit): BiometricPrompt.AuthenticationCallback {
        return buildAuthenticationCallback(onError, onCancel) { result ->
            val encrypted = result.cryptoObject?.cipher?.doFinal(Base64.decode(pinHash, Base64.NO_WRAP))

            // Null when the result carries no crypto object or cipher.
            if (encrypted != null) {
                val encryptedString = Base64.encodeToString(encrypted, Base64.NO_WRAP)
                // The IV comes from the same cipher after doFinal, and the decrypt side needs it
                // to rebuild its cipher.
                storage.iv = Base64.encodeToString(result.cryptoObject?.cipher?.iv, Base64.NO_WRAP)
                storage.value = encryptedString

                onSuccess()
            } else {
                AnalyticsSender.logExceptionIfNotDebug(FingerprintException("encrypted string is null"))
                onError()
            }
        }
    }

    fun showDialog(
        activity: FragmentActivity,
        pinHash: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onCancel: () -> Unit
    ) {
        // The prompt is created only on the first call and reused afterward.
        if (this.prompt == null) {
            this.prompt = BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                createAuthenticationCallback(pinHash, onSuccess, onError = {
                    clearKey(key)
                    storage.clear()
                    onError()
                }, onCancel)
            )
        }

        // If this is null, authenticateWithCipher calls the caller's onError directly, so the key
        // and storage are not cleared on that path.
        val cipher = getEncryptCipher(key)
        val promptInfo = buildPromptInfo(activity)

        prompt?.authenticateWithCipher(promptInfo, cipher, onError)
    }
}
