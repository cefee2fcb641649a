/*
 * Each create call builds a new EncryptorImpl sharing the injected key and cipher factories.
 */
package com.zalsavel.legacy.data.storage.security

import javax.inject.Inject

class EncryptorFactory @Inject constructor(private val keyFactory: KeyFactory, private val cipherFactory: CipherFactory) {
    fun create(): EncryptorImpl {
        return EncryptorImpl(keyFactory, cipherFactory)
    }
}
