/*
 * Declares read-write access to a stored Google Pay public key string.
 */
package com.zalsavel.feature.data.storage.googlepay

interface GooglePayPublicKeyStorage {

    var publicKey: String
}
