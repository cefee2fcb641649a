package com.zalsavel.legacy.util.collections

/**
 * Fills a fresh mutable list through fill and exposes it as a read-only List.
 */
inline fun <T> makeList(fill: MutableList<T>.() -> Unit): List<T> = mutableListOf<T>().apply(fill)
