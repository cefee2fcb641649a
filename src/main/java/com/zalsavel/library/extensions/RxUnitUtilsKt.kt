/*
 * Adapts RxJava streams to Unit. mapToUnit drops each item's value. The subscribe overloads let a
 * Unit stream take lambdas with no arguments, wrapping each one and passing it to the stream's own
 * subscribe. The returned Disposable cancels the subscription, and CheckReturnValue flags callers
 * that ignore it.
 */
package com.zalsavel.library.extensions

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * An empty map lambda returns Unit for every item, so emissions, errors and completion still pass
 * through.
 */
fun Observable<*>.mapToUnit(): Observable<Unit> = this.map {}
fun Flowable<*>.mapToUnit(): Flowable<Unit> = this.map {}
fun Single<*>.mapToUnit(): Single<Unit> = this.map {}
fun Maybe<*>.mapToUnit(): Maybe<Unit> = this.map {}

@CheckReturnValue
fun Observable<Unit>.subscribe(onNext: () -> Unit): Disposable = subscribe { onNext() }
@CheckReturnValue
fun Observable<Unit>.subscribe(onNext: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onNext() }, { onError(it) })

@CheckReturnValue
fun Observable<Unit>.subscribe(
    onNext: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
): Disposable = subscribe({ onNext() }, { onError(it) }, { onComplete() })

@CheckReturnValue
fun Flowable<Unit>.subscribe(onNext: () -> Unit): Disposable = subscribe { onNext() }
@CheckReturnValue
fun Flowable<Unit>.subscribe(onNext: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onNext() }, { onError(it) })

@CheckReturnValue
fun Flowable<Unit>.subscribe(
    onNext: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
): Disposable = subscribe({ onNext() }, { onError(it) }, { onComplete() })

/**
 * The explicit Consumer selects Single's one-argument success overload rather than its BiConsumer
 * one.
 */
@CheckReturnValue
fun Single<Unit>.subscribe(onSuccess: () -> Unit): Disposable = subscribe(Consumer { onSuccess() })
@CheckReturnValue
fun Single<Unit>.subscribe(onSuccess: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess() }, { onError(it) })

/**
 * Completion is not handled here, so a Maybe that ends empty calls neither lambda; the next
 * overload covers that case.
 */
@CheckReturnValue
fun Maybe<Unit>.subscribe(onSuccess: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess() }, { onError(it) })

@CheckReturnValue
fun Maybe<Unit>.subscribe(
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
): Disposable = subscribe({ onSuccess() }, { onError(it) }, { onComplete() })
