/*
 * Converts a color string to a packed ARGB int, reading either a '#'-prefixed hex code or a name
 * from a fixed table, and throws IllegalArgumentException for other lengths or unknown names.
 */
@file:JvmName("ColorKt")

package com.zalsavel.library.presentation.extensions

import androidx.annotation.ColorInt
import java.util.Locale

@ColorInt
fun String.parseColorInt(): Int {
    // An empty string throws from first() before either branch runs.
    return if (first() == '#') {
        // Use a long to avoid rollovers on #ffXXXXXX
        var color = substring(1).toLong(16)
        // Length counts the '#': seven means six hex digits, so "#336699" becomes 0xFF336699 with
        // alpha forced opaque.
        when (length) {
            7 -> {
                // Set the alpha value
                color = color or 0x00000000ff000000
            }
            // Nine characters already carry their own alpha byte.
            9 -> {}
            else -> throw IllegalArgumentException("Unknown color")
        }

        // Avoid unsigned long to int conversion errors
        color.toInt()
    } else {
        // Lookup uses the root locale's lowercase form of the name.
        NAMED_COLORS[lowercase(Locale.ROOT)] ?: throw IllegalArgumentException("Unknown color")
    }
}

/**
 * Keys are lowercase; spelling variants such as grey and gray share values.
 */
private val NAMED_COLORS = mapOf(
    "black" to 0xFF000000.toInt(),
    "darkgray" to 0xFF444444.toInt(),
    "gray" to 0xFF888888.toInt(),
    "lightgray" to 0xFFCCCCCC.toInt(),
    "white" to 0xFFFFFFFF.toInt(),
    "red" to 0xFFFF0000.toInt(),
    "green" to 0xFF00FF00.toInt(),
    "blue" to 0xFF0000FF.toInt(),
    "yellow" to 0xFFFFFF00.toInt(),
    "cyan" to 0xFF00FFFF.toInt(),
    "magenta" to 0xFFFF00FF.toInt(),
    "aqua" to 0xFF00FFFF.toInt(),
    "fuchsia" to 0xFFFF00FF.toInt(),
    "darkgrey" to 0xFF444444.toInt(),
    "grey" to 0xFF888888.toInt(),
    "lightgrey" to 0xFFCCCCCC.toInt(),
    "lime" to 0xFF00FF00.toInt(),
    "maroon" to 0xFF800000.toInt(),
    "navy" to 0xFF000080.toInt(),
    "olive" to 0xFF808000.toInt(),
    "purple" to 0xFF800080.toInt(),
    "silver" to 0xFFC0C0C0.toInt(),
    "teal" to 0xFF008080.toInt()
)
