/*
 * Lets androidx Pair be destructured, converts between androidx and Kotlin pairs, and narrows
 * nullable Kotlin pair members.
 */
package com.zalsavel.library.extensions

import androidx.core.util.Pair

/**
 * Destructuring yields nullable types.
 */
inline fun <F, S> Pair<F, S>.component1(): F? = first

inline fun <F, S> Pair<F, S>.component2(): S? = second

/**
 * Throws IllegalArgumentException if either member is null, checking first before second.
 */
fun <F : Any, S : Any> kotlin.Pair<F?, S?>.requireNotNull(): kotlin.Pair<F, S> {
    val first = kotlin.requireNotNull(this.first)
    val second = kotlin.requireNotNull(this.second)

    return first to second
}

fun <F : Any, S> kotlin.Pair<F?, S>.requireFirstNotNull(): kotlin.Pair<F, S> {
    val first = kotlin.requireNotNull(this.first)

    return first to second
}

fun <F, S : Any> kotlin.Pair<F, S?>.requireSecondNotNull(): kotlin.Pair<F, S> {
    val second = kotlin.requireNotNull(this.second)

    return first to second
}

fun <F, S> kotlin.Pair<F, S>.toAndroidXPair(): Pair<F, S> = Pair(first, second)

fun <F, S> Pair<F, S>.toKotlinPair() = first to second
