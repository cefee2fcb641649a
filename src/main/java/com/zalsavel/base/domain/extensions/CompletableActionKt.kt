@file:JvmName("CompletableActionKt")

package com.zalsavel.base.domain.extensions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Hands the value to action (a store, a cache) and completes once it has run. */
fun <T> Single<T>.flatMapCompletableAction(action: (T) -> Unit): Completable =
    flatMapCompletable { value -> Completable.fromAction { action(value) } }

fun <T> Observable<T>.flatMapCompletableAction(action: (T) -> Unit): Completable =
    flatMapCompletable { value -> Completable.fromAction { action(value) } }

/** Runs action after this completes; an error skips it. */
fun Completable.andThenAction(action: () -> Unit): Completable = andThen(Completable.fromAction(action))
