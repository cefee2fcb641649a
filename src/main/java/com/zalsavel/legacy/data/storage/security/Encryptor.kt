package com.zalsavel.legacy.data.storage.security

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/** Transform messages to an encrypted form. */
interface Encryptor {
    /**
     * Encrypts the text supplied.
     *
     * @return the Base64 encoded form of the encrypted string.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(text: String): String

    /**
     * Decrypts the text supplied.
     *
     * @param encryptedString the Base64 encoded form of an encrypted string.
     * @return the plaintext form of the encrypted text.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(encryptedString: String): String
}
