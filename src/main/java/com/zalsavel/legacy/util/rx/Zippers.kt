/*
 * Supplies ready-made RxJava combiner functions for zip-style operators. Some join the emitted
 * lists into one list in argument order, others wrap the emitted values in Pair, Triple, Quad or
 * Five, and one keeps only the first value. Each call returns a new function object, so the result
 * can be passed straight to an operator.
 */
package com.zalsavel.legacy.util.rx

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5

fun <T> zipToOneList() = BiFunction<List<T>, List<T>, List<T>> { a, b -> a + b }


private fun <T> concatThreeLists(a: List<T>, b: List<T>, c: List<T>): List<T> {
    // The inputs are copied into a new list and left unchanged. Order is a, then b, then c, and
    // duplicates are kept.
    val res = mutableListOf<T>()
    res.addAll(a)
    res.addAll(b)
    res.addAll(c)
    return res
}

fun <T> zipTripleToOneList() = Function3<List<T>, List<T>, List<T>, List<T>> { a, b, c -> concatThreeLists(a, b, c) }


private fun <A, B, C> toTriple(a: A, b: B, c: C) = Triple(a, b, c)

fun <A, B, C> zipToTriple() = Function3<A, B, C, Triple<A, B, C>> { a, b, c -> toTriple(a, b, c) }


private fun <A, B> toPair(a: A, b: B) = a to b

fun <A, B> zipToPair() = BiFunction<A, B, Pair<A, B>> { a, b -> toPair(a, b) }


private fun <A, B, C, D> toQuad(a: A, b: B, c: C, d: D) = Quad(a, b, c, d)

fun <A, B, C, D> zipToQuad() = Function4<A, B, C, D, Quad<A, B, C, D>> { a, b, c, d -> toQuad(a, b, c, d) }


private fun <A, B, C, D, E> toFive(a: A, b: B, c: C, d: D, e: E) = Five(a, b, c, d, e)

fun <A, B, C, D, E> zipToFive() = Function5<A, B, C, D, E, Five<A, B, C, D, E>> { a, b, c, d, e -> toFive(a, b, c, d, e) }


private fun <T> joinThreeLists(a: List<T>, b: List<T>, c: List<T>): List<T> {
    val res = mutableListOf<T>()
    res.addAll(a)
    res.addAll(b)
    res.addAll(c)
    return res
}

fun <T> zip3ToOneList() = Function3<List<T>, List<T>, List<T>, List<T>> { a, b, c -> joinThreeLists(a, b, c) }


private fun <T> joinFourLists(a: List<T>, b: List<T>, c: List<T>, d: List<T>): List<T> {
    val res = mutableListOf<T>()
    res.addAll(a)
    res.addAll(b)
    res.addAll(c)
    res.addAll(d)
    return res
}

fun <T> zip4ToOneList() = Function4<List<T>, List<T>, List<T>, List<T>, List<T>> { a, b, c, d -> joinFourLists(a, b, c, d) }


/**
 * Returns a unchanged; b is accepted only to fit the two-argument BiFunction shape.
 */
private fun <A> selectFirst(a: A, @Suppress("UNUSED_PARAMETER") b: Any?) = a

fun <A, B> zipIgnoreSecond() = BiFunction<A, B, A> { a, b -> selectFirst(a, b) }

/**
 * These are covariant holders for four and five values, since Kotlin's standard library stops at
 * Triple.
 */
data class Quad<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

data class Five<out A, out B, out C, out D, out E>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E)
