@file:JvmName("ToAcronymKt")

package com.zalsavel.library.presentation.text

import com.zalsavel.library.extensions.androidLazy
import java.util.Locale

/**
 * Splits on runs of anything but Latin or Cyrillic letters and digits, so punctuation and spaces
 * never reach the result.
 */
private val acronymRegex = androidLazy { Regex("[^a-zA-Zа-яёА-ЯЁ0-9]+") }

/**
 * Extracts acronym from the string. Takes not more than two chars from the acronym extracted.
 * Example: "Acronym"  -> "AC", "Two words" -> "TW", "Two words here" -> "TW"
 *
 * @return String acronym if not blank. In other cases it returns empty string.
 */
fun String.toAcronym(): String {
    val words = acronymRegex.value.split(this)
        .filter { it.isNotEmpty() }

    val acronymString = when (words.size) {
        0 -> ""
        // One word gives its first two characters, e.g. "Acronym" gives "Ac", uppercased to "AC".
        1 -> words.first().take(2)
        else -> words.take(2).map { it.first() }.joinToString(separator = "")
    }

    return acronymString.uppercase(Locale.getDefault())
}
