/*
 * Extension functions that subscribe RxJava sources and send any error to Timber.e, so callers
 * pass only value and completion callbacks and get back the Disposable. Each one wraps the Kotlin
 * lambdas in RxJava Consumer or Action objects for the matching subscribe overload.
 */
package com.zalsavel.library.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

@CheckReturnValue
fun <T> Observable<T>.subscribeWithErrorLog(onNext: (T) -> Unit = {}): Disposable =
    subscribe(Consumer{onNext(it)}, Consumer { Timber.e(it) })

/**
 * A call with a single lambda resolves to the one-parameter overload, because Kotlin prefers the
 * candidate that fills no defaults; naming onComplete selects this one.
 */
@CheckReturnValue
fun <T> Observable<T>.subscribeWithErrorLog(onNext: (T) -> Unit, onComplete: () -> Unit = {}): Disposable =
    subscribe(Consumer{onNext(it)}, Consumer { Timber.e(it) }, Action{onComplete()})

@CheckReturnValue
fun <T> Single<T>.subscribeWithErrorLog(onSuccess: (T) -> Unit = {}): Disposable =
    subscribe(Consumer{onSuccess(it)}, Consumer { Timber.e(it) })

@CheckReturnValue
fun <T> Flowable<T>.subscribeWithErrorLog(onNext: (T) -> Unit = {}): Disposable =
    subscribe(Consumer{onNext(it)}, Consumer { Timber.e(it) })

@CheckReturnValue
fun <T> Flowable<T>.subscribeWithErrorLog(onNext: (T) -> Unit, onComplete: () -> Unit = {}): Disposable =
    subscribe(Consumer{onNext(it)}, Consumer { Timber.e(it) }, Action{onComplete()})

@CheckReturnValue
fun <T> Maybe<T>.subscribeWithErrorLog(onSuccess: (T) -> Unit = {}): Disposable =
    subscribe(Consumer{onSuccess(it)}, Consumer { Timber.e(it) })

/**
 * An empty Maybe completes without a value, so onComplete runs instead of onSuccess.
 */
@CheckReturnValue
fun <T> Maybe<T>.subscribeWithErrorLog(onSuccess: (T) -> Unit, onComplete: () -> Unit = {}): Disposable =
    subscribe(Consumer{onSuccess(it)}, Consumer { Timber.e(it) }, Action{onComplete()})

/**
 * Completable emits no value, so only completion and errors are handled.
 */
@CheckReturnValue
fun Completable.subscribeWithErrorLog(onComplete: () -> Unit = {}): Disposable =
    subscribe(Action{onComplete()}, Consumer{Timber.e(it)})
