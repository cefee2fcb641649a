package com.zalsavel.legacy.data.storage.security

import android.util.Base64
import com.zalsavel.legacy.data.storage.RegisteredStorage
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject

/**
 * Every encrypt cipher gets a fresh random IV, which the caller keeps with its ciphertext. The IV
 * in storage is only read, for data encrypted when one stored IV was shared by all.
 */
class CipherFactory @Inject constructor(private val storage: RegisteredStorage) {
    /** Decode bytes from Base64 with no wrapping. */
    private fun decodeBase64(s: String?): ByteArray = Base64.decode(s, Base64.NO_WRAP)

    /** Create a random IV. */
    private fun createIv(blockSize: Int): IvParameterSpec {
        val generator = SecureRandom.getInstance("SHA1PRNG")
        generator.setSeed(generator.generateSeed(128))
        // generateSeed returns blockSize bytes, so for AES the IV is 16 bytes.
        val seed = generator.generateSeed(blockSize)
        return IvParameterSpec(seed)
    }

    /** Create a cipher mode. We use CBC with PKCS5. */
    private fun createCipher(): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

    /** Get an initialised cipher for decrypting a message; without an IV, the stored one. */
    fun getDecryptCipher(key: SecretKey, iv: ByteArray = decodeBase64(storage.iv)): Cipher {
        return createCipher().also { cipher ->
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        }
    }

    /** Get an initialised cipher for encrypting a message, with a new random IV ([Cipher.getIV]). */
    fun getEncryptCipher(key: SecretKey): Cipher {
        return createCipher().also { cipher ->
            cipher.init(Cipher.ENCRYPT_MODE, key, createIv(cipher.blockSize))
        }
    }

    companion object
}
