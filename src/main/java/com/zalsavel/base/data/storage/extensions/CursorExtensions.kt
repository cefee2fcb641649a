/*
 * Helpers for reading Cursor rows: column lookups by name, and safeSequence, which maps rows
 * lazily and closes the cursor once transform returns.
 */
package com.zalsavel.base.data.storage.extensions

import android.database.Cursor
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence
import kotlin.sequences.generateSequence

/**
 * The column must exist, because getColumnIndex yields -1 for an unknown name.
 */
fun Cursor.getLongValue(key: String): Long = getLong(getColumnIndex(key))
fun Cursor.getStringValue(key: String): String? = getString(getColumnIndex(key))

fun <T : Any, R> Cursor?.safeSequence(mapper: (Cursor) -> T?, transform: (Sequence<T>) -> R): R {

    if (this == null) {
        return transform(emptySequence())
    }

    // transform must consume the sequence before it returns, since use closes the cursor right
    // afterwards.
    return use { cursor ->
        // Yields one mapped row per step until the cursor is exhausted
        transform(generateSequence {
            if (cursor.moveToNext()) {
                // A null from mapper ends the sequence early, because generateSequence stops at
                // its first null.
                mapper(cursor)
            } else {
                null
            }
        })
    }
}
