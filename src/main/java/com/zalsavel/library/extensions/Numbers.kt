/*
 * Parity checks on any Number, done on its toInt value, so 3.7 counts as odd.
 */
package com.zalsavel.library.extensions

fun Number.even() = this.toInt() % 2 == 0
fun Number.odd() = this.toInt() % 2 != 0
