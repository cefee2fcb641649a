/*
 * Runs a side effect on a Single's value, exposing only completion or error.
 */
package com.zalsavel.library.googlepay

import io.reactivex.Completable
import io.reactivex.Single

internal fun <T> Single<T>.subscribeAndInvoke(
    action: (T) -> Unit
): Completable = flatMapCompletable { Completable.fromAction { action(it) } }
