/*
 * Keeps a nullable value and iv string pair that can be cleared together.
 */
package com.zalsavel.feature.fingerprint.data

interface FingerprintStorage {

    var value: String?

    var iv: String?

    fun clear()
}
