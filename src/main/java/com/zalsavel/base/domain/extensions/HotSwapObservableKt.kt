/*
 * Adds Observable extensions that ignore the receiver and build a new source. On subscription, the
 * source sleeps on an io thread for the delay, then either errors with the given throwable or
 * emits one result and completes.
 */
@file:JvmName("HotSwapObservableKt")

package com.zalsavel.base.domain.extensions

import android.os.SystemClock
import com.zalsavel.base.domain.entity.MOCK_NOTIFICATION_DEFAULT_DELAY_MS
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.hotSwapWithError(
    error: Throwable,
    delayMillis: Long = MOCK_NOTIFICATION_DEFAULT_DELAY_MS,
): Observable<T> = Observable
    .fromCallable<T> { sleepThenThrow(delayMillis, error) }
    .subscribeOn(Schedulers.io())

/**
 * RxJava 2 treats a null from fromCallable as an error, so a null result fails instead of
 * emitting.
 */
fun <T> Observable<T>.hotSwapWithSuccess(
    result: T,
    delayMillis: Long = MOCK_NOTIFICATION_DEFAULT_DELAY_MS,
): Observable<T> = Observable.fromCallable { sleepThenReturn(delayMillis, result) }
    .subscribeOn(Schedulers.io())

/**
 * The generic return type lets this always-throwing call satisfy fromCallable for any T.
 */
private fun <T> sleepThenThrow(
    delayMillis: Long,
    error: Throwable,
): T {
    SystemClock.sleep(delayMillis)
    throw error
}

private fun <T> sleepThenReturn(
    delayMillis: Long,
    result: T,
): T {
    SystemClock.sleep(delayMillis)
    return result
}
