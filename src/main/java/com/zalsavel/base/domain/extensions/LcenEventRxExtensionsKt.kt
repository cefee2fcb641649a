@file:JvmName("LcenEventRxExtensionsKt")

package com.zalsavel.base.domain.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * One load as a stream of states: Loading first, then Content with the value or Error with the
 * throwable (an error ends in a state, not in onError).
 */
fun <T> Single<T>.toLcenEventObservable(): Observable<LcenState<T>> =
    toObservable().toLcenEventObservable()

fun <T, R> Single<T>.toLcenEventObservable(mapper: (LcenState<T>) -> LcenState<R>): Observable<LcenState<R>> =
    toLcenEventObservable().map(mapper)

fun <T> Observable<T>.toLcenEventObservable(): Observable<LcenState<T>> =
    map<LcenState<T>> { LcenState.Content(it) }
        .onErrorReturn { LcenState.Error(it) }
        .startWith(LcenState.Loading)

fun <T, R> Observable<T>.toLcenEventObservable(mapper: (LcenState<T>) -> LcenState<R>): Observable<LcenState<R>> =
    toLcenEventObservable().map(mapper)

/** A completed action is Content(Unit). */
fun Completable.toLcenEventObservable(): Observable<LcenState<Unit>> =
    toSingleDefault(Unit).toLcenEventObservable()

fun <R> Completable.toLcenEventObservable(mapper: (LcenState<Unit>) -> LcenState<R>): Observable<LcenState<R>> =
    toLcenEventObservable().map(mapper)

/** Runs [action] once the receiver has completed; an error skips it. */
fun Completable.andThenAction(action: () -> Unit): Completable = andThen(Completable.fromAction(action))

/**
 * Like [toLcenEventObservable], but an error is emitted as a state and the source is subscribed
 * again, so a stream of reads goes on after a failed one.
 */
fun <T> Observable<T>.toRetryOnErrorLcenObservable(): Observable<LcenState<T>> =
    map<LcenState<T>> { LcenState.Content(it) }
        .onErrorResumeNext { error: Throwable ->
            Observable.just<LcenState<T>>(LcenState.Error(error)).concatWith(toRetryOnErrorLcenObservable())
        }
        .startWith(LcenState.Loading)

/** Runs [action] with the value and completes; an error of the action ends the Completable. */
fun <T> Single<T>.flatMapCompletableAction(action: (T) -> Unit): Completable =
    flatMapCompletable { value -> Completable.fromAction { action(value) } }

fun <T> Observable<T>.flatMapCompletableAction(action: (T) -> Unit): Completable =
    flatMapCompletable { value -> Completable.fromAction { action(value) } }
