package com.zalsavel.library.extensions

/**
 * Check if both [CharSequence]s have the same length and the first char of them is same.
 */
fun CharSequence.startingCharMatches(other: CharSequence): Boolean =
    length == other.length && firstOrNull() == other.firstOrNull()

/**
 * Returns the given char sequence or the empty string if the char sequence is `null`.
 */
fun CharSequence?.orEmpty(): CharSequence = this ?: ""
