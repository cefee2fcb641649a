/*
 * Boolean identity and negation, for use as function references.
 */
package com.zalsavel.library.extensions

fun valueIsFalse(value: Boolean) = !value

fun valueIsTrue(value: Boolean) = value
