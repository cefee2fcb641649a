/*
 * Unchecked error carrying an optional reason and an optional Google Play link.
 */
package com.zalsavel.legacy.data.exception

class CardNotSupportedException(
    val reason: String?,
    val googlePlayLink: String?
) : RuntimeException()
