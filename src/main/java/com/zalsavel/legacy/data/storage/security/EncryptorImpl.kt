package com.zalsavel.legacy.data.storage.security

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

class EncryptorImpl @Inject constructor(
    private val keyFactory: KeyFactory,
    private val cipherFactory: CipherFactory
) : Encryptor {

    /**
     * The key is derived on first use, once per instance. NONE means there is no locking, so an
     * instance should not be used from several threads at once.
     */
    private val secretKey by lazy(NONE) {
        keyFactory.create()
    }

    /** A new cipher, with its own random IV, for every encryption. */
    private val encryptCipher get() = cipherFactory.getEncryptCipher(secretKey)

    private val decryptCipher by lazy(NONE) {
        cipherFactory.getDecryptCipher(secretKey)
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(text: String): String {
        // The IV and the ciphertext, each in Base64, joined by IV_SEPARATOR. AES/CBC pads to whole
        // 16-byte blocks: "abc" (3 bytes) becomes 16 bytes, then 24 Base64 characters.
        return encryptCipher.let { cipher ->
            val bytes = cipher.doFinal(text.toByteArray(Charset.forName(CHARSET_NAME)))
            Base64.encodeToString(cipher.iv, BASE64_FLAGS) + IV_SEPARATOR + Base64.encodeToString(bytes, BASE64_FLAGS)
        }
    }

    /** Decrypts the text. */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(encryptedString: String): String {
        // Input must be NO_WRAP Base64 as produced by encrypt. Text without IV_SEPARATOR was
        // encrypted with the IV kept in storage.
        val parts = encryptedString.split(IV_SEPARATOR)
        val cipher = if (parts.size == 2) {
            cipherFactory.getDecryptCipher(secretKey, Base64.decode(parts[0], BASE64_FLAGS))
        } else {
            decryptCipher
        }
        val bytes = Base64.decode(parts.last(), BASE64_FLAGS)
        return String(cipher.doFinal(bytes), Charset.forName(CHARSET_NAME))
    }

    companion object {
        private const val CHARSET_NAME = "UTF-8"
        private const val BASE64_FLAGS = Base64.NO_WRAP
        // Not a Base64 character, so it never appears in text encrypted with the stored IV.
        private const val IV_SEPARATOR = ":"
    }
}
