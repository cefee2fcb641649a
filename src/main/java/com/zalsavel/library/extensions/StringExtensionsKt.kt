package com.zalsavel.library.extensions

import android.util.Patterns

/**
 * Only single spaces separate words; an empty prefix always matches.
 */
fun String.anyWordStartsWith(prefix: String, ignoreCase: Boolean = false): Boolean =
    split(" ").any { it.startsWith(prefix, ignoreCase) }

fun String.isWebUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/** The character written n times, as String.repeat does for a string. */
fun Char.repeat(n: Int): String = toString().repeat(n)
