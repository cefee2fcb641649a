/*
 * Null-tolerant emptiness assertions for collections and maps, built on kotlin.test's
 * assertEquals. Each overload turns its input into one boolean and then asserts that it is true,
 * passing the optional message through.
 */
package com.zalsavel.base.domain.assertions

import kotlin.test.assertEquals

fun assertEmpty(iterable: Collection<*>?, message: String? = null) {
    // Null counts as neither empty nor non-empty, so both assertEmpty(null) and
    // assertNotEmpty(null) fail.
    val definedEmpty = if (iterable == null) {
        false
    } else {
        iterable.isEmpty()
    }
    assertEquals(true, definedEmpty, message)
}

fun assertNotEmpty(iterable: Collection<*>?, message: String? = null) {
    val definedNotEmpty = if (iterable == null) {
        false
    } else {
        !iterable.isEmpty()
    }
    assertEquals(true, definedNotEmpty, message)
}

fun assertEmpty(iterable: Map<*, *>?, message: String? = null) {
    val definedEmpty = if (iterable == null) {
        false
    } else {
        iterable.isEmpty()
    }
    assertEquals(true, definedEmpty, message)
}

fun assertNotEmpty(iterable: Map<*, *>?, message: String? = null) {
    val definedNotEmpty = if (iterable == null) {
        false
    } else {
        !iterable.isEmpty()
    }
    assertEquals(true, definedNotEmpty, message)
}
