/*
 * Supplies a main-thread assertion and Observable helpers that map each item to a non-null field.
 */
package com.zalsavel.base.domain.interactor

import android.os.Looper
import io.reactivex.Observable

internal fun assertOnMainThread() {
    // A thread with no Looper yields null here, which never equals the main Looper, so check
    // throws IllegalStateException.
    check(Looper.getMainLooper() == Looper.myLooper()) { "Expected to be called on main thread but was ${Thread.currentThread().name}" }
}

/**
 * ReactiveX observing extensions
 */
fun <T, F : Any> Observable<T>.distinctFieldChanges(fieldSelector: (T) -> F?): Observable<F> =
    fieldChanges(fieldSelector).distinctUntilChanged()

/**
 * ReactiveX observing extensions
 */
fun <T, F : Any> Observable<T>.fieldChanges(fieldSelector: (T) -> F?): Observable<F> =
    filter { fieldSelector(it) != null }.map { requireNotNull(fieldSelector(it)) }
