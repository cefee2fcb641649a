/*
 * Turns a Bundle into readable text for logs. asIterable copies the entries into key and value
 * pairs, and contentToString joins them. formatEntry writes arrays out by their contents and calls
 * contentToString again for nested bundles, one depth level deeper. In pretty mode each entry goes
 * on its own line, indented four spaces for each depth level.
 */
package com.zalsavel.library.debugging

import android.os.Bundle

private val lineSeparator = System.lineSeparator()

private fun formatPair(key: String, value: String) = "$key=$value"

fun Bundle.asIterable(): Iterable<Pair<String, Any?>> {
    val result = mutableListOf<Pair<String, Any?>>()
    val keys = this.keySet()
    for (key in keys) {
        // Values are read without a type, so an entry of any type, including a null value, is
        // kept.
        result.add(key to this.get(key))
    }
    return result
}

private fun indent(pretty: Boolean, depth: Int) = if (pretty) {
    "    ".repeat(depth)
} else {
    ""
}

// Arrays are printed element by element, nested bundles one level deeper.
private fun formatEntry(pretty: Boolean, depth: Int, key: String, value: Any?): String =
    when (value) {
        is IntArray -> formatPair(key, value.contentToString())
        is ByteArray -> formatPair(key, value.contentToString())
        is ShortArray -> formatPair(key, value.contentToString())
        is LongArray -> formatPair(key, value.contentToString())
        is FloatArray -> formatPair(key, value.contentToString())
        is DoubleArray -> formatPair(key, value.contentToString())
        is BooleanArray -> formatPair(key, value.contentToString())
        is Array<*> -> {
            // Only the outer array is expanded, so arrays nested inside it print through their own
            // toString.
            formatPair(key, value.contentToString())
        }
        is Bundle -> formatPair(key, value.contentToString(pretty, depth + 1))
        else -> formatPair(key, value.toString())
    }

/**
 * Pretty output with depth 1 and entries a=1 and b=2 gives "Bundle[", then a new line with four
 * spaces and "a=1,", then a new line with four spaces and "b=2", then a new line and "]". The
 * closing bracket uses depth - 1 indentation, so a nested bundle's bracket lines up with its
 * parent entry.
 */
fun Bundle?.contentToString(pretty: Boolean = false, depth: Int = 1): String =
    if (this == null) "Bundle[null]" else {
        val iterable = this.asIterable()
        // The iterator is used here to tell an empty bundle from a non-empty one.
        if (iterable.iterator().hasNext()) {
            val separator = if (pretty) lineSeparator else " "
            val terminator = if (pretty) lineSeparator else ""
            val separatorAndIndent = ",${separator}${indent(pretty, depth)}"
            "Bundle[$terminator${indent(pretty, depth)}${iterable.joinToString(separatorAndIndent) { (key, value) ->
                formatEntry(pretty, depth, key, value)
            }}$terminator${indent(pretty, depth - 1)}]"
        } else {
            "Bundle[empty]"
        }
    }
