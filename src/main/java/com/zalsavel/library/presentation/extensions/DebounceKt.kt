/*
 * Builds a Debounce whose delay defaults to 200 milliseconds.
 */
@file:JvmName("DebounceKt")

package com.zalsavel.library.presentation.extensions

import java.util.concurrent.TimeUnit

fun <T : Any> debounce(
  time: Long = 200L,
  timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
  afterDebounce: (T) -> Unit
) = Debounce(time, timeUnit, afterDebounce)
