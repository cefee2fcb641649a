/*
 * Shortcuts that put RxJava streams on the io scheduler for both subscription and observation, and
 * that subscribe with a fixed error handler.
 */
package com.zalsavel.library.call.util

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

fun <T> Observable<T>.scheduleToIo(): Observable<T> = this
    .observeOn(Schedulers.io())
    .subscribeOn(Schedulers.io())

fun <T> Observable<T>.subscribeWithLogOnError(onSuccess: (T) -> Unit): Disposable =
    subscribe(
        { onSuccess(it) },
        { Timber.e(it) }
    )

/**
 * Completion is ignored; only failure reaches the callback, and the error itself is not passed on.
 */
fun Completable.subscribeWithOnError(onError: () -> Unit): Disposable =
    subscribe(
        { },
        { onError() }
    )

fun Completable.scheduleToIo(): Completable = this
    .observeOn(Schedulers.io())
    .subscribeOn(Schedulers.io())
