package com.zalsavel.feature.fingerprint

import android.annotation.TargetApi
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.biometric.BiometricManager

import com.zalsavel.legacy.app.analytics.AnalyticsSender

import java.security.KeyStore
import java.security.UnrecoverableKeyException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Block mode and padding must match those the key was generated with; a keystore key rejects any
 * other combination.
 */
@TargetApi(23)
private fun createAesCipher(): Cipher {
    return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
        + KeyProperties.BLOCK_MODE_CBC + "/"
        + KeyProperties.ENCRYPTION_PADDING_PKCS7)
}

@TargetApi(23)
@Suppress("DEPRECATION")
private fun getOrCreateSecretKey(keyName: String): SecretKey? {
    // Load an existing key if one has previously been stored in Android Keystore
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // AndroidKeyStore takes no input stream or password, so load(null) only initialises it.
    keyStore.load(null)
    var key: SecretKey? = try {
        keyStore.getKey(keyName, null) as? SecretKey
    } catch (e: UnrecoverableKeyException) {
        // The key can't be recovered; a new one is created below.
        null
    }
    if (key == null) {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // The key requires user authentication, so enrolling new biometrics can permanently
        // invalidate it, which surfaces as KeyPermanentlyInvalidatedException from cipher.init.
        val builder = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT
            or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

        keyGenerator.init(builder.build())
        keyGenerator.generateKey()

        // Try getting the key. If it's still not available, we'll just have to quit
        key = keyStore.getKey(keyName, null) as? SecretKey?
    }
    // Null means no key was obtainable even after generation; both cipher functions then return
    // null.
    return key
}

fun clearKey(keyName: String) {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)

    // Deleting only a present alias makes clearKey a no-op for unknown names.
    if (keyStore.containsAlias(keyName)) {
        keyStore.deleteEntry(keyName)
    }
}

@TargetApi(23)
fun getDecryptCipher(iv: String, keystoreKeyName: String): Cipher? {
    try {
        val secretKey = getOrCreateSecretKey(keystoreKeyName) ?: return null
        val cipher = createAesCipher()
        // The IV is Base64 without line breaks and must be the one saved from the encrypting
        // cipher.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
        return cipher
    } catch (e: KeyPermanentlyInvalidatedException) {
        AnalyticsSender.logExceptionIfNotDebug(e)

        // We need to clear the "invalidated" key so that we can create a new one later
        clearKey(keystoreKeyName)
    }

    return null
}

@TargetApi(23)
fun getEncryptCipher(keystoreKeyName: String): Cipher? {
    try {
        val secretKey = getOrCreateSecretKey(keystoreKeyName) ?: return null
        val cipher = createAesCipher()
        // No IV is supplied; the cipher picks one, which has to be stored for later decryption.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher
    } catch (e: KeyPermanentlyInvalidatedException) {
        AnalyticsSender.logExceptionIfNotDebug(e)

        // We need to clear the "invalidated" key so that we can create a new one later
        clearKey(keystoreKeyName)
    }

    return null
}

fun isFingerprintAvailable(context: Context): Boolean {
    val canAuthenticate = BiometricManager.from(context).canAuthenticate()

    return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS ||
        canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
}

fun isReadyToUse(context: Context): Boolean {
    val biometricManager = BiometricManager.from(context)

    return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
}
