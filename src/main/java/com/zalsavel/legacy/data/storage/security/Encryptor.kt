package com.zalsavel.legacy.data.storage.security

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/** Transform messages to an encrypted form. */
interface Encryptor {
    /**
     * Encrypts the text supplied.
     *
     * @return the Base64 encoded IV and the Base64 encoded encrypted string, joined by ":".
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(text: String): String

    /**
     * Decrypts the text supplied.
     *
     * @param encryptedString an encrypted string as [encrypt] returns it, or the Base64 encoded
     *     encrypted string alone, as it was stored before.
     * @return the plaintext form of the encrypted text.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(encryptedString: String): String
}
