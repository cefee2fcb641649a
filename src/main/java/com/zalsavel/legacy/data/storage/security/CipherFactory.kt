package com.zalsavel.legacy.data.storage.security

import android.util.Base64
import com.zalsavel.legacy.data.storage.RegisteredStorage
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject

/**
 * The IV lives in storage and is shared by both ciphers, so decrypting only works after an encrypt
 * cipher has stored the IV used for that data.
 */
class CipherFactory @Inject constructor(private val storage: RegisteredStorage) {
    /** Decode bytes from Base64 with no wrapping. */
    private fun decodeBase64(s: String?): ByteArray = Base64.decode(s, Base64.NO_WRAP)

    /** Create a random IV and store it. */
    private fun createIv(blockSize: Int): IvParameterSpec {
        val generator = SecureRandom.getInstance("SHA1PRNG")
        generator.setSeed(generator.generateSeed(128))
        // generateSeed returns blockSize bytes, so for AES the IV is 16 bytes.
        val seed = generator.generateSeed(blockSize)
        return IvParameterSpec(seed).also { iv ->
            storage.iv = Base64.encodeToString(iv.iv, Base64.NO_WRAP)
        }
    }

    /** Create a cipher mode. We use CBC with PKCS5. */
    private fun createCipher(): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

    /** Get an initialised cipher for decrypting a message. */
    fun getDecryptCipher(key: SecretKey): Cipher {
        return createCipher().also { cipher ->
            val iv = decodeBase64(storage.iv)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        }
    }

    /** Get an initialised cipher for encrypting a message. */
    fun getEncryptCipher(key: SecretKey): Cipher {
        // A stored IV is reused so earlier ciphertext stays decryptable; a new IV is created and
        // stored only when none exists yet.
        return createCipher().also { cipher ->
            val iv = storage.iv.let { iv ->
                if (iv.isNullOrEmpty()) createIv(cipher.blockSize) else IvParameterSpec(decodeBase64(iv))
            }
            cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        }
    }

    companion object
}
