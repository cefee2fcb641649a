/*
 * Adds Observable operators that act on the value inside LcenState emissions and pass every other
 * state through unchanged. Each operator hands every item to a private helper that switches on the
 * state kind.
 */
@file:JvmName("LcenStateRxExtensionsKt")

package com.zalsavel.base.domain.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import io.reactivex.Observable

/**
 * Runs the action only for Content items; every item, Content or not, is emitted unchanged.
 */
fun <T> Observable<LcenState<T>>.doOnNextContent(action: (T) -> Unit): Observable<LcenState<T>> = doOnNext { state -> invokeIfContent(action, state) }

/**
 * Uses map, not flatMap: the mapper returns a whole state for each Content, so Content(x) can
 * become Loading, Error or None.
 */
fun <X, Y> Observable<LcenState<X>>.flatMapContent(mapper: (X) -> LcenState<Y>): Observable<LcenState<Y>> = map { state -> mapContentToState(mapper, state) }

fun <T, R> Observable<LcenState<T>>.mapStateContent(mapper: (T) -> R): Observable<LcenState<R>> = map { state -> mapContentValue(mapper, state) }

fun <T> Observable<LcenState<T>>.mapStateError(mapper: (Throwable) -> Throwable): Observable<LcenState<T>> = map { state -> mapErrorValue(mapper, state) }

private fun <T> invokeIfContent(
    action: (T) -> Unit,
    state: LcenState<T>,
) {
    if (state is LcenState.Content<T>) {
        action(state.value)
    }
}

/**
 * Only Content is rebuilt; None and Loading are reused through an unchecked cast, and Error is
 * returned as the same instance.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, R> mapContentValue(
    mapper: (T) -> R,
    state: LcenState<T>,
): LcenState<R> = when (state) {
    is LcenState.Content -> LcenState.Content(mapper(state.value))
    is LcenState.None, is LcenState.Loading -> state as LcenState<R>
    is LcenState.Error -> state
}

/**
 * Only an Error whose value is a Throwable is rebuilt with the mapped throwable; any other Error,
 * and every other state, keeps its instance.
 */
private fun <T> mapErrorValue(
    mapper: (Throwable) -> Throwable,
    state: LcenState<T>,
): LcenState<T> = when (state) {
    is LcenState.Error -> (state.value as? Throwable)?.let { LcenState.Error(mapper(it)) } ?: state
    is LcenState.Content, is LcenState.None, is LcenState.Loading -> state
}

/**
 * For example, Content(5) with a mapper returning Loading yields Loading; non-Content states are
 * cast, not copied.
 */
@Suppress("UNCHECKED_CAST")
private fun <X, Y> mapContentToState(
    mapper: (X) -> LcenState<Y>,
    state: LcenState<X>,
): LcenState<Y> = when (state) {
    is LcenState.Content -> mapper(state.value)
    is LcenState.Loading, is LcenState.Error, LcenState.None -> state as LcenState<Y>
}
