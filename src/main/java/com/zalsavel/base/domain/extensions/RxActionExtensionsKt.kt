@file:JvmName("RxActionExtensionsKt")

package com.zalsavel.base.domain.extensions

import io.reactivex.Completable
import io.reactivex.Single

/** Runs action with the value once it arrives; the result completes when the action has run. */
fun <T> Single<T>.flatMapCompletableAction(action: (T) -> Unit): Completable =
    flatMapCompletable { value -> Completable.fromAction { action(value) } }

@JvmName("flatMapCompletableActionOf")
fun <T> flatMapCompletableAction(single: Single<T>, action: (T) -> Unit): Completable =
    single.flatMapCompletableAction(action)

/** Runs action after this completes; an error skips it. */
fun Completable.andThenAction(action: () -> Unit): Completable = andThen(Completable.fromAction(action))
