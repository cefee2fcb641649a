/*
 * Adds Completable extensions that ignore the receiver and return a new Completable. On
 * subscription, it blocks an io thread for the delay, then either fails with the given error or
 * completes.
 */
@file:JvmName("HotSwapCompletableKt")

package com.zalsavel.base.domain.extensions

import android.os.SystemClock
import com.zalsavel.base.domain.entity.MOCK_NOTIFICATION_DEFAULT_DELAY_MS
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

fun Completable.hotSwapWithError(
    error: Throwable,
    delayMillis: Long = MOCK_NOTIFICATION_DEFAULT_DELAY_MS,
): Completable = Completable.fromCallable { sleepThenThrow(delayMillis, error) }
    .subscribeOn(Schedulers.io())

fun Completable.hotSwapWithSuccess(
    delayMillis: Long = MOCK_NOTIFICATION_DEFAULT_DELAY_MS,
): Completable = Completable.fromAction { sleepFor(delayMillis) }
    .subscribeOn(Schedulers.io())

/**
 * Declared to return Any so it fits fromCallable; it never returns a value, because it always
 * throws after sleeping.
 */
private fun sleepThenThrow(
    delayMillis: Long,
    error: Throwable,
): Any {
    SystemClock.sleep(delayMillis)
    throw error
}

private fun sleepFor(delayMillis: Long) {
    SystemClock.sleep(delayMillis)
}
