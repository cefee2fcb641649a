/*
 * Holds the limits and input filters for the employee code field. The first filter normalizes
 * typed characters, and the second caps the field at MAX_LENGTH.
 */
@file:JvmName("ThanksViewModelKt")

package com.zalsavel.feature.thanks.presentation

import android.text.InputFilter
import androidx.annotation.VisibleForTesting
import com.zalsavel.library.extensions.repeat

@VisibleForTesting
const val MAX_LENGTH = 10

@VisibleForTesting
const val DEBOUNCE_TIME_MS = 400L

@VisibleForTesting
const val DASH_SYMBOL = '-'

@VisibleForTesting
const val ZERO_SYMBOL = '0'

/**
 * Matches any single Unicode dash punctuation character, so en or em dashes that are typed or
 * pasted become DASH_SYMBOL.
 */
private val DASH_REGEX = "\\p{Pd}".toRegex()

private val ALLOWED_SYMBOLS = StringBuilder().apply {
    append(DASH_SYMBOL)
    append("0123456789")
    append("abcdefghijklmnopqrstuvwxyz")
}.toString()

@VisibleForTesting
val ACCEPTABLE_SYMBOLS_FORMAT_OLD = "[" + '0'.repeat(MAX_LENGTH) + "]"

/**
 * The first filter maps, filters and upper-cases each character of source, so pasting "a–b!"
 * yields "A-B".
 */
@VisibleForTesting
val INPUT_FILTERS = listOf(
    InputFilter { source, start, end, dest, dstart, dend ->
        source.asSequence()
            .map { if (DASH_REGEX.matches("$it")) DASH_SYMBOL else it }
            .filter { ALLOWED_SYMBOLS.contains(it, ignoreCase = true) }
            .map(Char::uppercaseChar)
            .joinToString("")
    },
    InputFilter { source, start, end, dest, dstart, dend ->
        val allowedLength = MAX_LENGTH - (dest.length - (dend - dstart))
        // allowedLength is the room left after removing the replaced span. With MAX_LENGTH 10, a
        // dest length of 8 and nothing replaced, it is 2, so pasting "XYZ" keeps "XY".
        when {
            // Недостаточно места, входящая строка отклоняется
            allowedLength <= 0 -> ""

            // Места достаточно для всего ввода, возвращаем null,
            // чтобы оставить его как есть
            allowedLength >= end - start -> null // keep original

            // Недостаточно места, чтобы принять сам поток, поэтому даем то, что у нас есть:
            else -> {
                val toIndex = when {
                    // Не разрываем суррогатную пару
                    Character.isHighSurrogate(source[start + allowedLength - 1]) -> {
                        // If the only character that fits is a high surrogate, nothing is inserted
                        // rather than half a pair.
                        if (start + allowedLength - 1 == start) {
                            return@InputFilter ""
                        } else {
                            start + allowedLength - 1
                        }
                    }
                    else -> start + allowedLength
                }
                return@InputFilter source.subSequence(start, toIndex)
            }
        }
    }
)
