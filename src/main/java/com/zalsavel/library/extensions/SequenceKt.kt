/*
 * Emptiness tests that count every element, so an infinite sequence never returns.
 */
package com.zalsavel.library.extensions

fun Sequence<*>.isEmpty(): Boolean = count() == 0
fun Sequence<*>.isNotEmpty() = !isEmpty()
