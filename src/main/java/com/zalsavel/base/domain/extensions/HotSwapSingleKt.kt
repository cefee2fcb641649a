/*
 * Adds Single extensions that ignore the receiver and return a Single which, on subscription,
 * sleeps on an io thread for the delay. It then either fails with the given error or succeeds with
 * the given result, so each subscriber waits the full delay again.
 */
@file:JvmName("HotSwapSingleKt")

package com.zalsavel.base.domain.extensions

import android.os.SystemClock
import com.zalsavel.base.domain.entity.MOCK_NOTIFICATION_DEFAULT_DELAY_MS
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.hotSwapWithError(
    error: Throwable,
    delayMillis: Long = MOCK_NOTIFICATION_DEFAULT_DELAY_MS,
): Single<T> = Single.fromCallable<T> { sleepThenThrow(delayMillis, error) }
    .subscribeOn(Schedulers.io())

/**
 * A null result ends in an error, since RxJava 2 rejects null from fromCallable.
 */
fun <T> Single<T>.hotSwapWithSuccess(
    result: T,
    delayMillis: Long = MOCK_NOTIFICATION_DEFAULT_DELAY_MS,
): Single<T> = Single.fromCallable { sleepThenReturn(delayMillis, result) }
    .subscribeOn(Schedulers.io())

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
