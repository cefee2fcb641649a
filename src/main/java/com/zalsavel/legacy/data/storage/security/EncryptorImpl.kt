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

    private val encryptCipher by lazy(NONE) {
        cipherFactory.getEncryptCipher(secretKey)
    }

    private val decryptCipher by lazy(NONE) {
        cipherFactory.getDecryptCipher(secretKey)
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(text: String): String {
        // AES/CBC pads to whole 16-byte blocks: "abc" (3 bytes) becomes 16 bytes, then 24 Base64
        // characters.
        return encryptCipher.doFinal(text.toByteArray(Charset.forName(CHARSET_NAME))).let { text ->
            Base64.encodeToString(text, BASE64_FLAGS)
        }
    }

    /** Decrypts the text. */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(encryptedString: String): String {
        // Input must be NO_WRAP Base64 as produced by encrypt.
        val bytes = Base64.decode(encryptedString, BASE64_FLAGS)
        return String(decryptCipher.doFinal(bytes), Charset.forName(CHARSET_NAME))
    }

    companion object {
        private const val CHARSET_NAME = "UTF-8"
        private const val BASE64_FLAGS = Base64.NO_WRAP
    }
}
