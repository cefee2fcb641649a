/*
 * Unchecked fingerprint error; the given reason becomes the exception message.
 */
package com.zalsavel.legacy.data.exception

class FingerprintException(reason: String) : RuntimeException(reason)
