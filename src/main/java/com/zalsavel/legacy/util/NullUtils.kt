/*
 * Runs block only when both values are non-null, and its result is discarded.
 */
package com.zalsavel.legacy.util

inline fun <F, S, R> ifNotNullDo(first: F?, second: S?, block: (F, S) -> R) {
    if (first != null && second != null) {
        block(first, second)
    }
}
