/*
 * Wraps a non-null value in a one-item Observable or Single, and a Throwable in a failing Single.
 */
package com.zalsavel.base.domain.util

import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> T.toObservable(): Observable<T> = Observable.just(this)

fun <T : Any> T.toSingle(): Single<T> = Single.just(this)

fun <T> Throwable.toSingle(): Single<T> = Single.error(this)
