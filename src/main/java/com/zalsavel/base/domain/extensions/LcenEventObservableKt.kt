@file:JvmName("LcenEventObservableKt")

package com.zalsavel.base.domain.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A call as LCEN events: Loading first, then Content for each value, or Error with the throwable.
 * The mapper sees every state, Loading included.
 */
fun <T, R> Observable<T>.toLcenEventObservable(mapper: (LcenState<T>) -> LcenState<R>): Observable<LcenState<R>> =
    map<LcenState<T>> { LcenState.Content(it) }
        .onErrorReturn { LcenState.Error(it) }
        .startWith(LcenState.Loading)
        .map(mapper)

fun <T> Observable<T>.toLcenEventObservable(): Observable<LcenState<T>> = toLcenEventObservable { it }

fun <T, R> Single<T>.toLcenEventObservable(mapper: (LcenState<T>) -> LcenState<R>): Observable<LcenState<R>> =
    toObservable().toLcenEventObservable(mapper)

fun <T> Single<T>.toLcenEventObservable(): Observable<LcenState<T>> = toObservable().toLcenEventObservable()

fun <T, R> Maybe<T>.toLcenEventObservable(mapper: (LcenState<T>) -> LcenState<R>): Observable<LcenState<R>> =
    toObservable().toLcenEventObservable(mapper)

fun <T> Maybe<T>.toLcenEventObservable(): Observable<LcenState<T>> = toObservable().toLcenEventObservable()

/** A completable ends as Content(Unit). */
fun Completable.toLcenEventObservable(): Observable<LcenState<Unit>> =
    toSingleDefault(Unit).toLcenEventObservable()

@JvmName("toLcenEventObservableOf")
fun <T> toLcenEventObservable(single: Single<T>): Observable<LcenState<T>> = single.toLcenEventObservable()
